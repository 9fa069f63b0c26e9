/*
 * Handles two dialog buttons for OneDriveActivity, with kind picking the behaviour: kind 0 starts
 * an interactive sign-in on the activity's single-account client, and any other kind dismisses the
 * dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.pridalin.android.view.activity.OneDriveActivity;
import com.pridalin.android.view.activity.OneDriveActivity$getAuthInteractiveCallback$1;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;

public final class OneDriveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final OneDriveActivity activity;

    public OneDriveClickListener(OneDriveActivity oneDriveActivity, int i) {
        this.kind = i;
        this.activity = oneDriveActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                OneDriveActivity oneDriveActivity = this.activity;
                // When singleAccountApp is null the click does nothing and no sign-in starts.
                if (oneDriveActivity.singleAccountApp != null) {
                    oneDriveActivity.showLoadingProgress(false);
                    ISingleAccountPublicClientApplication iSingleAccountPublicClientApplication = oneDriveActivity.singleAccountApp;
                    // Requests the user.read and Files.Read.All scopes with no login hint; the
                    // outcome goes to a callback built around the activity.
                    String[] strArr = {"user.read", "Files.Read.All"};
                    iSingleAccountPublicClientApplication.getClass();
                    iSingleAccountPublicClientApplication.signIn(oneDriveActivity, null, strArr, new OneDriveActivity$getAuthInteractiveCallback$1(oneDriveActivity));
                    return;
                }
                return;
            default:
                dialogInterface.dismiss();
                this.activity.finish();
                return;
        }
    }
}
