/*
 * Passes an address-launcher activity result on to an AddressLauncherResultCallback through one of
 * two static AddressLauncher entry points, chosen by the integer given at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

public final class AddressResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AddressLauncherResultCallback callback;

    public AddressResultCallback(AddressLauncherResultCallback addressLauncherResultCallback, int i) {
        this.kind = i;
        this.callback = addressLauncherResultCallback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        AddressLauncherResultCallback addressLauncherResultCallback = this.callback;
        // The cast throws ClassCastException if the delivered result is not an
        // AddressLauncherResult.
        AddressLauncherResult addressLauncherResult = (AddressLauncherResult) obj;
        // Only kind 0 goes to b; every other value, negatives included, falls through to a.
        switch (i) {
            case 0:
                AddressLauncher.b(addressLauncherResultCallback, addressLauncherResult);
                return;
            default:
                AddressLauncher.a(addressLauncherResultCallback, addressLauncherResult);
                return;
        }
    }
}
