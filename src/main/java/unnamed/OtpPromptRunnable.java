/*
 * Runnable that updates an OtpActivity by kind: kind 0 decrements the counter o and, once it
 * reaches zero, posts a kind 2 runnable to the UI thread; kind 1 shows the touch prompt; other
 * kinds show the plug-in prompt.
 */
package unnamed;

import com.yubico.yubikit.android.ui.OtpActivity;

import plus.fax.android.R;

public final class OtpPromptRunnable implements Runnable {
    public final OtpActivity activity;
    public final int kind;

    public OtpPromptRunnable(OtpActivity otpActivity, int i) {
        this.kind = i;
        this.activity = otpActivity;
    }

    public final void run() {
        int i = this.kind;
        OtpActivity otpActivity = this.activity;
        switch (i) {
            case 0:
                if (--otpActivity.o == 0) {
                    otpActivity.runOnUiThread(new OtpPromptRunnable(otpActivity, 2));
                    return;
                }
                return;
            case 1:
                otpActivity.g.setText(R.string.yubikit_otp_touch);
                return;
            default:
                // Flag c adds the tap option to the plug-in prompt.
                otpActivity.g.setText(otpActivity.c ? R.string.yubikit_prompt_plug_in_or_tap : R.string.yubikit_prompt_plug_in);
                return;
        }
    }
}
