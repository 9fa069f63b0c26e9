package com.pridalin.android.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.ReferralInfo
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.util.CommonIntents

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.CallbackAdapter
import unnamed.ReferralClickListener
import unnamed.ReferralResultHandler
import unnamed.ReferralTouchListener

/**
 * Invites friends: the user's invite link (GET /referral_invite_link, kept in the preferences) and
 * what a friend who joins gets. The share button opens the system's share chooser with the link;
 * the other buttons copy it or send it by SMS.
 */
class ReferralActivity : BaseActivity() {

    /** The loaded invite; null until the first answer (or a stored one) is there. */
    @JvmField var referralInfo: ReferralInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        setupToolbar()
        val shareButton = findViewById<View>(R.id.button_referral_share)
        val press = AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(shareButton, View.SCALE_X, 1f, 0.95f),
                ObjectAnimator.ofFloat(shareButton, View.SCALE_Y, 1f, 0.95f))
            duration = 100
        }
        shareButton.setOnTouchListener(ReferralTouchListener(this, press))
        findViewById<View>(R.id.button_referral_copy).setOnClickListener(ReferralClickListener(this, 0))
        findViewById<View>(R.id.button_referral_sms).setOnClickListener(ReferralClickListener(this, 1))

        referralInfo = UserProvider.getPreferences().getString("referralInfo", null)?.let { Gson().fromJson(it, ReferralInfo::class.java) }
        updateViews()
        // With a stored invite the screen shows it at once and refreshes it quietly (2, 1); without
        // one a failed load ends the progress and says so (3).
        val stored = referralInfo != null
        if (!stored) showLoadingProgress(true)
        addRxSubscription(RestClient.getInstance(this).createService(AccountService::class.java).getReferralInviteLink()
            .doOnNext(CallbackAdapter(this, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onLoadFinished() }
            .subscribe(ReferralResultHandler(this, if (stored) 2 else 0), ReferralResultHandler(this, if (stored) 1 else 3) as Action1<Throwable>))
    }

    /** The invite link that is shared. */
    fun getReferralLink(): String = referralInfo?.invite_code.orEmpty()

    fun updateViews() {
        val info = referralInfo
        findViewById<TextView>(R.id.text_referral_link).text = getReferralLink()
        findViewById<TextView>(R.id.text_referral_description).text = if (info == null) "" else
            getString(R.string.settings_referralDescription, TextUtils.formatAmount(info.referee_amount, info.currency, 2, false, false))
        val ready = info != null
        for (id in intArrayOf(R.id.button_referral_share, R.id.button_referral_copy, R.id.button_referral_sms)) {
            findViewById<View>(id).isEnabled = ready
        }
    }

    fun onLoadFinished() {
        showLoadingProgress(false)
    }

    /** The copy and SMS buttons (ReferralClickListener). */
    fun onClick(view: View) {
        val message = getString(R.string.common_heyNNiJustStarted, getString(R.string.app_display_name),
            referralInfo?.let { TextUtils.formatAmount(it.referee_amount, it.currency, 2, false, false) }.orEmpty(),
            getReferralLink())
        when (view.id) {
            R.id.button_referral_copy -> {
                getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(getString(R.string.app_display_name), getReferralLink()))
                showAlohiSnackbar(getString(R.string.settings_linkCopied))
            }
            R.id.button_referral_sms -> CommonIntents.sendSms(this, message)
        }
    }
}
