/*
 * Implements the Yubikit Callback. invoke casts its argument to Result, so any other type throws
 * ClassCastException, and it returns nothing.
 */
package unnamed;

import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;

import org.slf4j.Logger;

public final class UsbResultCallback implements Callback {
    @Override // com.yubico.yubikit.core.util.Callback
    public final void invoke(Object obj) {
        Result result = (Result) obj;
        Logger logger = UsbYubiKeyDevice.i;
    }
}
