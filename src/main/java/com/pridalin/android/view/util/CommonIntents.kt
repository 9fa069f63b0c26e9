package com.pridalin.android.view.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pridalin.android.rest.model.entity.SupportSubject
import com.pridalin.android.view.activity.SendFeedbackActivity

/** Intents the screens share: store pages, sharing, SMS and the support form. */
object CommonIntents {

    private const val SCAN_PLUS_PACKAGE = "plus.scan.android"
    private const val SIGN_PLUS_PACKAGE = "plus.sign.android"

    /** Answers of the terms-of-service dialog (agree / disagree). */
    interface AgreementToSCallbacks {
        fun onAccepted()
        fun onRejected()
    }

    private fun storePage(packageName: String): Intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName&utm_source=faxplus")
        )

    @JvmStatic
    fun scanPlusDownloadIntent(): Intent = storePage(SCAN_PLUS_PACKAGE)

    @JvmStatic
    fun getSignPlusInstallIntent(): Intent = storePage(SIGN_PLUS_PACKAGE)

    /** The Play Store page where the user manages (and fixes payment of) subscriptions. */
    @JvmStatic
    fun buildIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))

    /** Opens the app's own store page to rate it: the market app, else the web page. */
    @JvmStatic
    fun openAppRating(activity: Activity, requestCode: Int, forResult: Boolean) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        val intent = if (market.resolveActivity(activity.packageManager) != null) market else storePage(activity.packageName)
        try {
            if (forResult) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openStoreRating(requestCode: Int, activity: Activity) {
        openAppRating(activity, requestCode, false)
    }

    @JvmStatic
    fun shareText(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** Opens the SMS app with the message; falls back to startSms when no app takes the mms-sms type. */
    @JvmStatic
    fun sendSms(context: Context, message: String) {
        val intent = Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms").putExtra("sms_body", message)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startSms(context, message)
        }
    }

    @JvmStatic
    fun startSms(context: Context, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** The support form (SendFeedbackActivity) with its subject preset. */
    @JvmStatic
    fun startSupportActivity(activity: Activity, subject: SupportSubject, requestCode: Int) {
        val intent = Intent(activity, SendFeedbackActivity::class.java).putExtra("supportSubject", subject)
        activity.startActivityForResult(intent, requestCode)
    }
}
