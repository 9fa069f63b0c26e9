/*
 * Handles two buttons of a security-key prompt activity: kind 0 cancels and closes it, and any
 * other kind opens the system NFC settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.yubico.yubikit.android.ui.YubiKeyPromptActivity;

import org.slf4j.Logger;

public final class YubiKeyPromptClickListener implements View.OnClickListener {
    public final int kind;
    public final YubiKeyPromptActivity activity;

    public YubiKeyPromptClickListener(YubiKeyPromptActivity yubiKeyPromptActivity, int i) {
        this.kind = i;
        this.activity = yubiKeyPromptActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.activity;
        switch (i) {
            case 0:
                // The empty synchronized block only waits until no other thread holds the lock on
                // a before the result is set.
                synchronized (yubiKeyPromptActivity.a) {
                }
                // Result code 0 is Activity.RESULT_CANCELED.
                yubiKeyPromptActivity.setResult(0);
                yubiKeyPromptActivity.finish();
                return;
            default:
                Logger logger = YubiKeyPromptActivity.k;
                yubiKeyPromptActivity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return;
        }
    }
}
