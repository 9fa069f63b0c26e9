/*
 * Handles the buttons of a Dropbox linking dialog: kind 0 starts Dropbox OAuth2 PKCE sign-in with
 * the manager's context, app key, request config and host, then closes the dialog, while any other
 * kind closes the dialog and finishes DropBoxActivity.
 */
package unnamed

import com.dropbox.core.android.Auth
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
        when (kind) {
            0 -> {
                val manager = activity.dropboxManager
                // Only read scopes are requested, covering account info and file content and
                // metadata.
                val scopes = arrayListOf("account_info.read", "files.content.read", "files.metadata.read")
                val context = manager.context
                val appKey = DropboxManager.appKey
                val config = DropboxManager.createRequestConfig()
                // The library checks the manifest's auth scheme, then starts its AuthActivity.
                Auth.startOAuth2PKCE(context, appKey, config, DropboxManager.getHost(), scopes)
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
