/*
 * Click handler for the payment screen with three behaviors chosen by variant. Each branch works
 * only through views, fields and methods of the captured PaymentActivity. Variant 1 and the
 * default branch act only when checkConnection returns false. The default branch either submits
 * the visible card form or shows a confirmation dialog for the selected saved method.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.controller.PaymentController;
import com.pridalin.android.model.entity.payment.PaymentForm;
import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.model.entity.payment.PaymentType;
import com.pridalin.android.model.entity.payment.PaymentVia;
import com.pridalin.android.util.TextUtils;
import com.pridalin.android.view.activity.PayPalReturnActivity;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.adapter.CardListAdapter;
import com.pridalin.android.view.util.UIUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

public final class PaymentActivityClickListener implements View.OnClickListener {
   // 0 = show the card form, 1 = start PayPal, otherwise confirm the purchase
   public final int variant;
   public final PaymentActivity activity;

   public PaymentActivityClickListener(PaymentActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PaymentActivity activity;
      switch (this.variant) {
         case 0:
            activity = this.activity;
            activity.paymentFormContainer.setVisibility(View.VISIBLE);
            YoYo.AnimationComposer slideIn = YoYo.with(Techniques.SlideInRight);
            // Every animation here uses 400 ms through MiscUtils.applyElasticDuration, so the form
            // slides in while the method list slides out. PaymentActivityRunner(activity, 5) is
            // posted to run after the same 400 ms.
            MiscUtils.applyElasticDuration(slideIn, 400L).playOn(activity.paymentFormContainer);
            (new Handler()).postDelayed(new PaymentActivityRunner(activity, 5), 400L);
            YoYo.AnimationComposer animation = YoYo.with(Techniques.SlideOutLeft);
            MiscUtils.applyElasticDuration(animation, 400L).playOn(activity.selectPaymentMethodContainer);
            activity.confirmButton.setVisibility(View.VISIBLE);
            animation = YoYo.with(Techniques.SlideInUp);
            MiscUtils.applyElasticDuration(animation, 400L).playOn(activity.confirmButton);
            break;
         case 1:
            int defaultCode = PaymentActivity.DEFAULT_CODE;
            activity = this.activity;
            // Nothing happens unless checkConnection returns false.
            if (!activity.checkConnection()) {
               activity.showLoadingProgress(true);
               Intent intent = new Intent(activity, PayPalReturnActivity.class);
               intent.putExtra("START_PAYPAL_FLOW_KEY", true);
               // Request code 4 identifies this launch when the result returns to the activity.
               activity.startActivityForResult(intent, 4);
            }
            break;
         default:
            defaultCode = PaymentActivity.DEFAULT_CODE;
            activity = this.activity;
            // The keyboard is hidden before the connection check, so it closes even when nothing
            // else runs.
            UIUtils.hideKeyboard(activity);
            if (!activity.checkConnection()) {
               try {
                  CardListAdapter adapter = activity.cardListFragment.adapter;
                  // item may be null; that only matters when the card form is hidden.
                  PaymentMethod item = adapter.getItem(adapter.selectedPosition);
                  // A visible card form takes priority over any selected saved method. If the form
                  // fragment is missing, the click ends with no action.
                  if (activity.paymentFormContainer.getVisibility() == View.VISIBLE) {
                     PaymentForm form = (PaymentForm)activity.getSupportFragmentManager().findFragmentById(R.id.payment_form);
                     if (form != null) {
                        activity.validateAndSubmitCard(form);
                     }
                  } else if (item != null) {
                     activity.paymentController.getClass();
                     // Card methods confirm through the Stripe via value. Any other method must be
                     // PayPal and uses BrainTree.
                     boolean isCard = PaymentController.isCardPayment(item);
                     String amount = "";
                     String paymentVia;
                     int messageRes;
                     if (isCard) {
                        paymentVia = PaymentVia.Stripe.getValue();
                        // A custom amount wins and is formatted with 2 decimal digits. Without
                        // one, the selected button's text is used, and with neither the amount
                        // stays empty in the message.
                        if (activity.customAmount != null) {
                           amount = TextUtils.formatAmount(activity.customAmount, activity.customAmountCurrency, 2, false, true);
                        } else {
                           SegmentedButton button = activity.getSelectedAmountButton();
                           if (button != null) {
                              amount = button.getText();
                           }
                        }

                        messageRes = R.string.payments_buyFromYourCreditCard;
                     } else {
                        activity.paymentController.getClass();
                        // A non-card item whose type is null or not PayPal shows an error snackbar
                        // and returns without a dialog.
                        if (item.getType() == null || !item.getType().equals(PaymentType.PayPal.getValue())) {
                           activity.showErrorSnackbar(activity.getText(R.string.errors_sorrySomethingWentWrong));
                           return;
                        }

                        paymentVia = PaymentVia.BrainTree.getValue();
                        if (activity.customAmount != null) {
                           amount = TextUtils.formatAmount(activity.customAmount, activity.customAmountCurrency, 2, false, true);
                        } else {
                           SegmentedButton button = activity.getSelectedAmountButton();
                           if (button != null) {
                              amount = button.getText();
                           }
                        }

                        messageRes = R.string.payments_buyFromYourPaypalAccount;
                     }

                     // The amount fills the chosen message. The positive button hands the
                     // activity, 1, the item and paymentVia to DialogClickListener3, and cancel
                     // uses DialogCancelListener(9).
                     String message = activity.getString(messageRes, amount);
                     (new MaterialAlertDialogBuilder(activity)).setMessage(message).setTitle(activity.getString(R.string.common_confirmation)).setPositiveButton(R.string.common_confirm, new DialogClickListener3(activity, 1, item, paymentVia)).setNegativeButton(R.string.common_cancel, new DialogCancelListener(9)).show();
                  }
               } catch (Exception e) {
                  // Any exception from the lookup, fragment or dialog steps is printed, and the
                  // click ends without further action.
                  e.printStackTrace();
               }
            }
      }

   }
}
