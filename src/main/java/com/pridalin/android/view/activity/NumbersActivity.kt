package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.entity.number.Number
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.view.adapter.NumberListAdapter

import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

import plus.fax.android.R

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.ActionDelegate
import unnamed.AssignedNumberPredicate
import unnamed.NumbersActivityCallback
import unnamed.NumbersResultHandler
import unnamed.ViewClickAction

/**
 * The list of the account's fax numbers (NumberListAdapter): each row opens the number's options
 * (NumberOptionsBottomSheetFragment), whose renames, reception changes, deletions and change
 * requests come back as fragment results. Team members see the numbers assigned to them; owners
 * and admins add numbers from here (unless EXTRA_HIDE_ADD_NEW_NUMBER_BUTTON).
 */
class NumbersActivity : BaseActivity(), NumberListAdapter.Listener {

    lateinit var mUserPlanManager: UserPlansManager

    /** The account's numbers as last loaded, with their plan data merged in. */
    var mOtherNumbers: List<Number> = emptyList()

    /** Whether the numbers can send SMS, and SMS abroad; null until the back end answers. */
    var mNumbersHasSmsSupport: GraphQLCustomerBridge.FeatureAvailability? = null
    var mNumbersHasSmsInternationalCountry: GraphQLCustomerBridge.FeatureAvailability? = null

    /** The fewest numbers the account must keep; null until known, and then no number may be deleted. */
    @JvmField var minNumbersCount: Int? = null

    /** Whether switching fax reception off, and managing several numbers, are offered to the account. */
    @JvmField var switchOffFaxReceptionAvailability: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
    @JvmField var multipleNumbersManagementAvailability: GraphQLCustomerBridge.FeatureAvailability = GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE

    val mUserProvider: UserProvider by lazy { UserProvider.getInstance(this) }

    /** The number used for international SMS; null when there is none. */
    var mInternationalSmsNumber: Int? = null

    /** The request code of the add-number screen started from the add button. */
    val addNumberRequestCode = 1

    /** The request code of the change-number screen started from a number's options. */
    @JvmField val changeNumberRequestCode = 2

    lateinit var numbersList: RecyclerView

    override val activity: NumbersActivity get() = this

    /** Numbers are opened, not picked, on this screen. */
    override val isSelectionMode: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_numbers)
        setupToolbar()
        mUserPlanManager = UserPlansManager.getInstance(this)
        val addButton = findViewById<View>(R.id.button_add_number)
        addButton.setOnClickListener(ViewClickAction(this, 25))
        addButton.visibility = if (intent.getBooleanExtra("EXTRA_HIDE_ADD_NEW_NUMBER_BUTTON", false)) View.GONE else View.VISIBLE
        numbersList = findViewById(R.id.list_numbers)
        numbersList.layoutManager = LinearLayoutManager(this)

        // A rename and an options change (reception, deletion, resumption) reload the list; a
        // change request opens the change-number screen.
        supportFragmentManager.setFragmentResultListener("request_key_friendly_name_updated", this, NumbersResultHandler(this, 0))
        supportFragmentManager.setFragmentResultListener("request_key_number_options_updated", this, NumbersResultHandler(this, 3))
        supportFragmentManager.setFragmentResultListener("request_key_change_number_requested", this, NumbersResultHandler(this, 5))

        loadOffering()
        loadNumbers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A number added or changed elsewhere shows on return.
        if ((requestCode == addNumberRequestCode || requestCode == changeNumberRequestCode) && resultCode == RESULT_OK) {
            loadNumbers()
        }
    }

    /** What the offering allows with numbers, and the fewest numbers the plan keeps. */
    fun loadOffering() {
        addRxSubscription(GraphQLCustomerBridge.getSwitchOffFaxReceptionAvailability(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ switchOffFaxReceptionAvailability = it ?: GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE },
                NumbersResultHandler(this, 1)::call))
        addRxSubscription(GraphQLCustomerBridge.getMultipleNumbersManagementAvailability(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ multipleNumbersManagementAvailability = it ?: GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE },
                NumbersResultHandler(this, 2)::call))
        addRxSubscription(GraphQLCustomerBridge.getNumbersIncludedQuota(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ minNumbersCount = it }, NumbersResultHandler(this, 4)::call))
    }

    /**
     * Loads the numbers (a team member's: those assigned to the member), then the plans, whose
     * number data (expiry, cancellation, plan id) goes onto the numbers, and shows them.
     */
    fun loadNumbers() {
        showLoadingProgress(true)
        val memberOnly = !UserProvider.isOwner() && !UserProvider.isAdmin()
        val uid = UserProvider.getUser()?.remoteId
        @Suppress("UNCHECKED_CAST")
        addRxSubscription(NumberSettingProvider.getInstance(this).loadNumbers()
            .map { numbers -> StreamSupport.stream(numbers).filter(AssignedNumberPredicate(memberOnly, uid)).collect(Collectors.toList<Number>()) as List<Number> }
            .doOnNext(ActionDelegate(NumbersActivityCallback(this, 5), 8))
            .flatMap { ActionDelegate(NumbersActivityCallback(this, 6), 13).callReturning(it) as Observable<List<Any?>> }
            .doOnNext(ActionDelegate(NumbersActivityCallback(this, 7), 9))
            .flatMap { ActionDelegate(NumbersActivityCallback(this, 0), 7).callReturning(it) as Observable<List<Number>> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionDelegate(NumbersActivityCallback(this, 1), 10), NumbersResultHandler(this, 6)::call))
    }

    /** Shows mOtherNumbers in the list, one row per number. */
    fun updateNumbersList() {
        numbersList.adapter = NumberListAdapter(mOtherNumbers, this)
    }

    companion object {
        /** Read by the merged Rx callbacks (ActionDelegate) before they call into this screen. */
        const val `$r8$clinit` = 0
    }
}
