/*
 * Handles the buttons of an app-check dialog by kind: kind 0 runs the rejection handling, kind 1
 * opens the terms of service in an in-app web view, and any other kind runs the rejection handling
 * and then dismisses the dialog. The clicked button index is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.pridalin.android.appcheck.AppCheckRejectedDialog;
import com.pridalin.android.view.activity.WebViewActivity;

import plus.fax.android.R;

public final class AppCheckDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public AppCheckDialogClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                AppCheckRejectedDialog.handleRejection(activity);
                return;
            case 1:
                // The web view gets its URL and title from string resources plus a terms flag, and
                // is started for a result so the calling activity receives request code 1 back.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", activity.getString(R.string.term_of_service_url));
                intent.putExtra("title", activity.getString(R.string.common_termsService));
                intent.putExtra("terms", true);
                activity.startActivityForResult(intent, 1);
                return;
            default:
                // Rejection is handled while the dialog is still showing; the dismiss comes after
                // it.
                AppCheckRejectedDialog.handleRejection(activity);
                dialog.dismiss();
                return;
        }
    }
}
