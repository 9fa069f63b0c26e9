package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.pridalin.android.controller.LegacyEshopManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Credit
import com.pridalin.android.model.entity.plan.RemainingPage
import com.pridalin.android.util.TextUtils

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.CreditActivityClickListener

/**
 * The user's fax credit: the balance, buying credit (the amount picker, then the payment), redeeming
 * a code, automatic top-up, the pages left in the plan, upgrading, inviting friends and the payment
 * and usage history (its action). Each button has its CreditActivityClickListener case.
 */
class CreditActivity : BaseActivity() {

    @JvmField
    var userProvider: UserProvider? = null

    /** The pages left in the plan's period, once loaded; the remaining pages row shows them. */
    @JvmField
    var remainingPage: RemainingPage? = null

    /** Shows the remaining pages (with the way to more pages). */
    @JvmField
    var remainingPageHelper: UserPlansManager? = null

    companion object {
        /** The listener cases' start value (no action). */
        const val INIT_TRIGGER = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit)
        setupToolbar()
        setHomeAsUpEnabled(true)
        setActionBarTitle(getString(R.string.payments_creditTitle))
        userProvider = UserProvider.getInstance(this)
        remainingPageHelper = UserPlansManager.getInstance(this)

        findViewById<Button>(R.id.button_history).setOnClickListener(CreditActivityClickListener(this, 0))
        findViewById<Button>(R.id.button_invite_friends).setOnClickListener(CreditActivityClickListener(this, 1))
        findViewById<Button>(R.id.button_buy_credit).setOnClickListener(CreditActivityClickListener(this, 2))
        findViewById<Button>(R.id.button_remaining_pages).setOnClickListener(CreditActivityClickListener(this, 3))
        findViewById<Button>(R.id.button_automatic_top_up).setOnClickListener(CreditActivityClickListener(this, 4))
        findViewById<Button>(R.id.button_upgrade).setOnClickListener(CreditActivityClickListener(this, 5))
        findViewById<Button>(R.id.button_redeem_code).setOnClickListener(CreditActivityClickListener(this, 6))
        findViewById<Button>(R.id.button_upgrade).visibility =
            if (remainingPageHelper?.canUpgrade() == true) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Read on each return: a payment or a redeemed code changes the balance.
        refreshCredits()
        loadRemainingPages()
    }

    /** The balance, read again (after a payment or a redeemed code). */
    fun refreshCredits() {
        if (checkConnectionWithoutAlert()) return
        addRxSubscription(
            (LegacyEshopManager.getInstance(this).loadBundleStatus() as rx.Observable<Credit>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ credit -> showCredit(credit) }, { error ->
                    Timber.w(error, "Loading the credit failed")
                    showAlohiSnackbar(getGeneralErrorMessage(error))
                })
        )
    }

    fun showCredit(credit: Credit?) {
        findViewById<TextView>(R.id.text_credit_balance).text =
            if (credit == null) "" else TextUtils.formatAmount(credit.credit, credit.currency, 2, false, true)
    }

    /** The pages left in the current plan's period; the row shows once they are known. */
    private fun loadRemainingPages() {
        val manager = remainingPageHelper ?: return
        val plan = manager.currentPlan ?: return
        if (manager.isFreePlan() || plan.id == null || checkConnectionWithoutAlert()) return
        addRxSubscription(
            manager.api.getCreditDetails(plan.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    remainingPage = page
                    findViewById<Button>(R.id.button_remaining_pages).apply {
                        text = getString(R.string.plans_remainingPagesMessage, page.remaining_pages.toInt())
                        visibility = View.VISIBLE
                    }
                }, { error -> Timber.w(error, "Loading the remaining pages failed") })
        )
    }

    /** The screen's action: the history of payments and usage. */
    fun onActionClick() {
        startActivity(Intent(this, PaymentsUsageActivity::class.java))
    }
}
