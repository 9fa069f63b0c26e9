/*
 * Adapts a Callback to three uses chosen by the mode: reacting to a USB device for an OTP
 * activity, handing a PIV session to a waiting callback as a Result, and relaying a Result to
 * another callback unchanged. The target's type depends on the mode, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.android.ui.OtpActivity;
import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.piv.PivSession;
import com.yubico.yubikit.piv.jca.PivProvider;

import java.util.Map;

import org.slf4j.Logger;

public final class YubiKeyCallback implements Callback {
    public final int mode;
    public final Object target;

    public YubiKeyCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // com.yubico.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                OtpActivity otpActivity = (OtpActivity) obj2;
                UsbYubiKeyDevice usbYubiKeyDevice = (UsbYubiKeyDevice) obj;
                otpActivity.o++;
                OtpPromptRunnable otpPromptRunnable = new OtpPromptRunnable(otpActivity, 0);
                // The mode-0 runnable runs at once on this thread when the device's a reports it
                // is terminated; otherwise it is stored in the device's g field rather than run
                // here.
                if (usbYubiKeyDevice.a.isTerminated()) {
                    otpPromptRunnable.run();
                } else {
                    usbYubiKeyDevice.g = otpPromptRunnable;
                }
                // The mode-1 runnable is posted to the UI thread in both cases, after the
                // increment and after the first runnable has been either run or stored.
                otpActivity.runOnUiThread(new OtpPromptRunnable(otpActivity, 1));
                return;
            case 1:
                PivSession pivSession = (PivSession) obj2;
                Callback callback = (Callback) obj;
                Map map = PivProvider.c;
                // Wraps the session in a Result with a null second argument and hands it straight
                // to the waiting callback.
                callback.invoke(new Result(pivSession, null));
                return;
            default:
                Callback callback2 = (Callback) obj2;
                Result result = (Result) obj;
                Logger logger = UsbYubiKeyDevice.i;
                callback2.invoke(result);
                return;
        }
    }
}
