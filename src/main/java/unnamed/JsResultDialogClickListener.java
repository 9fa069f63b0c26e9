/*
 * Dialog click listener that passes the stored JsResult, the dialog and the pressed button index
 * to a static handler on the payment web chrome client. Variant 0 calls a; every other variant
 * calls b.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.stripe.android.view.PaymentAuthWebChromeClient;

public final class JsResultDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final JsResult result;

    public JsResultDialogClickListener(JsResult result, int variant) {
        this.variant = variant;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                PaymentAuthWebChromeClient.a(result, dialog, which);
                return;
            default:
                PaymentAuthWebChromeClient.b(result, dialog, which);
                return;
        }
    }
}
