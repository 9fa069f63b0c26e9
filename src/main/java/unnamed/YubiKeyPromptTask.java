/*
 * Runs one step of updating the prompt text in YubiKeyPromptActivity, chosen by mode. Mode 0
 * counts d down and, when d reaches zero, posts mode 2 to the UI thread. Mode 1 shows the wait
 * message. Mode 2 shows the plug-in message, or the plug-in-or-tap variant when c is set.
 */
package unnamed;

import android.widget.TextView;

import com.yubico.yubikit.android.ui.YubiKeyPromptActivity;

import plus.fax.android.R;

public final class YubiKeyPromptTask implements Runnable {
    public final int mode;
    public final YubiKeyPromptActivity activity;

    public YubiKeyPromptTask(YubiKeyPromptActivity yubiKeyPromptActivity, int mode) {
        this.mode = mode;
        this.activity = yubiKeyPromptActivity;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        YubiKeyPromptActivity yubiKeyPromptActivity = this.activity;
        switch (currentMode) {
            case 0:
                // With d at 2, two runs are needed, and the second brings it to 0 and posts mode
                // 2. Starting at 0 gives -1, and mode 2 is never posted.
                int remaining = yubiKeyPromptActivity.d - 1;
                yubiKeyPromptActivity.d = remaining;
                if (remaining == 0) {
                    // The text change goes through runOnUiThread, because Android requires view
                    // updates on the UI thread.
                    yubiKeyPromptActivity.runOnUiThread(new YubiKeyPromptTask(yubiKeyPromptActivity, 2));
                }
                return;
            case 1:
                yubiKeyPromptActivity.g.setText(R.string.yubikit_prompt_wait);
                return;
            default:
                TextView textView = yubiKeyPromptActivity.g;
                int messageId = R.string.yubikit_prompt_plug_in;
                // The message is chosen on each run, so it follows whatever c holds at that
                // moment.
                if (yubiKeyPromptActivity.c) {
                    messageId = R.string.yubikit_prompt_plug_in_or_tap;
                }
                textView.setText(messageId);
                return;
        }
    }
}
