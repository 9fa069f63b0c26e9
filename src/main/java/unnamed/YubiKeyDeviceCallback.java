/*
 * Receives YubiKey device callbacks for the prompt activity: kind 0 expects a USB device, and any
 * other kind expects an NFC device. For USB, it first increments the activity's counter d and
 * builds a task. That task runs at once when usbYubiKeyDevice.a.isTerminated() is true; otherwise
 * it is stored in the device's field g. A second task is then posted to the UI thread before the
 * intent extras are read.
 */
package unnamed;

import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity;
import com.yubico.yubikit.core.util.Callback;

public final class YubiKeyDeviceCallback implements Callback {
    public final int kind;
    public final YubiKeyPromptActivity activity;

    public YubiKeyDeviceCallback(YubiKeyPromptActivity yubiKeyPromptActivity, int i) {
        this.kind = i;
        this.activity = yubiKeyPromptActivity;
    }

    @Override // com.yubico.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A callback built with the wrong kind for its device fails with
                // ClassCastException at this cast.
                UsbYubiKeyDevice usbYubiKeyDevice = (UsbYubiKeyDevice) obj;
                YubiKeyPromptActivity yubiKeyPromptActivity = this.activity;
                yubiKeyPromptActivity.d++;
                YubiKeyPromptTask yubiKeyPromptTask = new YubiKeyPromptTask(yubiKeyPromptActivity, 0);
                if (usbYubiKeyDevice.a.isTerminated()) {
                    yubiKeyPromptTask.run();
                } else {
                    usbYubiKeyDevice.g = yubiKeyPromptTask;
                }
                yubiKeyPromptActivity.runOnUiThread(new YubiKeyPromptTask(yubiKeyPromptActivity, 1));
                yubiKeyPromptActivity.getIntent().getExtras();
                throw null;
            default:
                NfcYubiKeyDevice nfcYubiKeyDevice = (NfcYubiKeyDevice) obj;
                YubiKeyPromptActivity nfcPromptActivity = this.activity;
                nfcPromptActivity.getIntent().getExtras();
                throw null;
        }
    }
}
