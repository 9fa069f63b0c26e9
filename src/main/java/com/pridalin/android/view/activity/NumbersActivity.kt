package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View

import com.pridalin.android.model.UserPlansManager

import plus.fax.android.R
import unnamed.ViewClickAction

/**
 * The list of the account's fax numbers; corporate accounts add numbers from here.
 */
class NumbersActivity : BaseActivity() {

    lateinit var mUserPlanManager: UserPlansManager

    /** The request code of the add-number screen started from the add button. */
    val addNumberRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_numbers)
        setupToolbar()
        mUserPlanManager = UserPlansManager.getInstance(this)
        findViewById<View>(R.id.button_add_number).setOnClickListener(ViewClickAction(this, 25))
    }
}
