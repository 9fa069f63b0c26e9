package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.dropbox.core.DbxHost
import com.dropbox.core.android.AuthActivity
import com.dropbox.core.android.internal.AuthParameters
import com.pridalin.android.controller.DropboxManager
import com.pridalin.android.view.activity.DropBoxActivity

class DropboxLinkClickListener(
    val activity: DropBoxActivity,
    val kind: Int,
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(
        dialog: android.content.DialogInterface,
        which: Int,
    ) {
        // Kind 0 starts Dropbox linking, and any other kind closes the dialog and finishes the
        // activity.
        when (kind) {
            0 -> {
                val manager = activity.dropboxManager
                val scopes = arrayListOf("account_info.read", "files.content.read", "files.metadata.read")
                val context = manager.context
                val appKey = DropboxManager.appKey
                val config = DropboxManager.createRequestConfig()
                val intent = Intent("android.intent.action.VIEW")
                val scheme = "db-" + appKey
                intent.data = Uri.parse(scheme + "://1/connect")
                // Linking is refused when another app also handles the auth scheme
                val activities = context.packageManager.queryIntentActivities(intent, 0)
                // No handler means the manifest lacks the scheme. Exactly one handler is needed to
                // proceed.
                if (activities.size != 0) {
                    if (activities.size > 1) {
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle("Security alert")
                        builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.")
                        builder.setPositiveButton("OK", StatelessCallback(2))
                        builder.show()
                    } else {
                        val info = activities[0]
                        // The single handler must belong to this package, or the auth result would
                        // go to another package.
                        if (info?.activityInfo == null ||
                            context.packageName != info.activityInfo.packageName
                        ) {
                            ErrorMessages.fail(
                                AuthActivity::class.java.name,
                                "There must be a ",
                                " within your app's package registered for your URI scheme (",
                                scheme,
                                "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it."
                            )
                            return
                        }
                        // Scopes are space-separated: "account_info.read files.content.read
                        // files.metadata.read".
                        val scope = scopes.joinToString(" ")
                        // The parameters go into a static field of AuthActivity rather than into
                        // the intent, so they must be set before the activity starts.
                        AuthActivity.d = AuthParameters(appKey, emptyList(), config, DbxHost.DEFAULT, scope)
                        val authIntent = Intent(context, AuthActivity::class.java)
                        // Starting an activity from a non-Activity context requires the new-task
                        // flag.
                        if (context !is Activity) {
                            authIntent.addFlags(268435456)
                        }
                        context.startActivity(authIntent)
                    }
                    // Reached after the warning dialog or the auth launch. The package-mismatch
                    // path returns before this, and the no-handler path never gets here.
                    dialog.dismiss()
                } else {
                    ErrorMessages.failWith(
                        "URI scheme in your app's manifest is not set up correctly. You should have a ",
                        AuthActivity::class.java.name,
                        " with the scheme: ",
                        scheme
                    )
                }
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
