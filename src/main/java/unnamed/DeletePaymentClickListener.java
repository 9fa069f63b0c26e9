/*
 * Dialog button listener that forwards a click to one of two static handlers on
 * DeletePaymentMethodDialogFactory. Each handler gets the captured factory and payment method plus
 * the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

public final class DeletePaymentClickListener implements DialogInterface.OnClickListener {
   // Selects which of the factory's two dialog handlers is called
   public final int variant;
   public final DeletePaymentMethodDialogFactory dialogFactory;
   public final PaymentMethod paymentMethod;

   public DeletePaymentClickListener(DeletePaymentMethodDialogFactory dialogFactory, PaymentMethod paymentMethod, int variant) {
      this.variant = variant;
      this.dialogFactory = dialogFactory;
      this.paymentMethod = paymentMethod;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.variant) {
         case 0:
            DeletePaymentMethodDialogFactory.a(this.dialogFactory, this.paymentMethod, dialog, which);
            break;
         default:
            // Every variant other than 0, not just 1, lands here.
            DeletePaymentMethodDialogFactory.b(this.dialogFactory, this.paymentMethod, dialog, which);
      }

   }
}
