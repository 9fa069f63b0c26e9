/*
 * Handles clicks on the notification-permission screen. Kind 0 asks for the notification
 * permission when it is needed and not yet granted, and closes the activity otherwise; every other
 * kind just closes the activity.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pridalin.android.view.activity.BaseActivity;
import com.pridalin.android.view.activity.PushNotificationPermissionsActivity;

public final class PushPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final PushNotificationPermissionsActivity activity;

    public PushPermissionClickListener(PushNotificationPermissionsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so on older
                // versions there is nothing to ask for and the screen closes.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 0 is PackageManager.PERMISSION_GRANTED; when the permission is missing, the
                    // activity stays open while getPermission runs.
                    if (ContextCompat.checkSelfPermission(baseActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        baseActivity.getPermission("android.permission.POST_NOTIFICATIONS");
                        return;
                    } else {
                        baseActivity.finish();
                        return;
                    }
                }
                baseActivity.finish();
                return;
            default:
                baseActivity.finish();
                return;
        }
    }
}
