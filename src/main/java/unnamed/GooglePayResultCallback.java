/*
 * Activity result callback that casts the delivered result to a Google Pay launcher Result and
 * forwards it, together with the stored ResultCallback, to one of two static launcher methods
 * chosen by variant.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public final class GooglePayResultCallback implements ActivityResultCallback {
  public final GooglePayPaymentMethodLauncher.ResultCallback callback;

  public final int variant;

  public GooglePayResultCallback(GooglePayPaymentMethodLauncher.ResultCallback callback,
      int variant) {
    this.variant = variant;
    this.callback = callback;
  }

  @Override
  public void onActivityResult(Object resultArg) {
    GooglePayPaymentMethodLauncher.Result result = (GooglePayPaymentMethodLauncher.Result) resultArg;
    // Variant 0 goes to b and any other value goes to a. A result of another type throws
    // ClassCastException before either call.
    switch (variant) {
      case  0: {
        GooglePayPaymentMethodLauncher.b(callback, result);
        break;
      }
      default: {
        GooglePayPaymentMethodLauncher.a(callback, result);
      }
    }
  }
}
