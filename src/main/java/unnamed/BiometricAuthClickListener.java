/*
 * Click handler for the biometric auth screen. Modes 0 and 1 both retry authentication; any other
 * mode closes the screen in one of two ways, chosen by the activity's finishOnClose flag.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.activity.BiometricAuthActivity;

public final class BiometricAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final BiometricAuthActivity activity;

    public BiometricAuthClickListener(BiometricAuthActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BiometricAuthActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.retryAuth();
                return;
            case 1:
                activity.retryAuth();
                return;
            default:
                // When finishOnClose is true the activity just finishes; when it is false, logout
                // is called with a null argument and the activity is not finished here.
                if (activity.finishOnClose) {
                    activity.finish();
                    return;
                } else {
                    activity.logout(null);
                    return;
                }
        }
    }
}
