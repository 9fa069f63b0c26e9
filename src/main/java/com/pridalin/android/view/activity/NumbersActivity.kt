package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.entity.number.Number

import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider

import plus.fax.android.R
import unnamed.ViewClickAction

/**
 * The list of the account's fax numbers; corporate accounts add numbers from here.
 */
class NumbersActivity : BaseActivity() {

    lateinit var mUserPlanManager: UserPlansManager

    /** The account's numbers as last loaded, with their plan data merged in. */
    var mOtherNumbers: List<Number> = emptyList()

    /** Whether the numbers can send SMS, and SMS abroad; null until the back end answers. */
    var mNumbersHasSmsSupport: GraphQLCustomerBridge.FeatureAvailability? = null
    var mNumbersHasSmsInternationalCountry: GraphQLCustomerBridge.FeatureAvailability? = null

    /** The fewest numbers the account must keep; null until known, and then no number may be deleted. */
    var minNumbersCount: Int? = null

    /** Whether switching fax reception off, and managing several numbers, are offered to the account. */
    var switchOffFaxReceptionAvailability: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
    var multipleNumbersManagementAvailability: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE

    val mUserProvider: UserProvider by lazy { UserProvider.getInstance(this) }

    /** The number used for international SMS; null when there is none. */
    var mInternationalSmsNumber: Int? = null

    /** The request code of the add-number screen started from the add button. */
    val addNumberRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_numbers)
        setupToolbar()
        mUserPlanManager = UserPlansManager.getInstance(this)
        findViewById<View>(R.id.button_add_number).setOnClickListener(ViewClickAction(this, 25))
    }

    /** Shows mOtherNumbers in the list, one row per number. */
    fun updateNumbersList() {
        findViewById<ListView>(R.id.list_numbers).adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mOtherNumbers.map { it.number.orEmpty() })
    }

    companion object {
        /** Read by the merged Rx callbacks (ActionDelegate) before they call into this screen. */
        const val `$r8$clinit` = 0
    }
}
