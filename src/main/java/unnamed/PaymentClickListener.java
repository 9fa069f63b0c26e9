/*
 * Handles clicks on the payment screen of PaymentMethodActivity, with the tag picking one of three
 * actions: animating from the method list to the payment form, starting the PayPal flow, or
 * submitting the payment form. Every branch reads and acts on views, launchers and helpers held by
 * the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.model.entity.payment.PaymentForm;
import com.pridalin.android.view.activity.PayPalReturnActivity;
import com.pridalin.android.view.activity.PaymentMethodActivity;
import com.pridalin.android.view.util.UIUtils;

import plus.fax.android.R;

public final class PaymentClickListener implements View.OnClickListener {
    public final int tag;
    public final PaymentMethodActivity activity;

    public PaymentClickListener(PaymentMethodActivity paymentMethodActivity, int i) {
        this.tag = i;
        this.activity = paymentMethodActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        int i2 = 0;
        PaymentMethodActivity paymentMethodActivity = this.activity;
        switch (i) {
            case 0:
                // The form container and confirm button are made visible (0 is View.VISIBLE)
                // before their slide-in animations, each 400 ms via
                // MiscUtils.applyElasticDuration; a null view skips the visibility change but is
                // still passed to playOn.
                View view2 = paymentMethodActivity.paymentFormContainer;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInRight), 400L).playOn(paymentMethodActivity.paymentFormContainer);
                // A DelayedRunnable with tag 3 is posted for the activity 400 ms later, matching
                // the animation length, on a Handler bound to the calling thread's Looper.
                new Handler().postDelayed(new DelayedRunnable(paymentMethodActivity, 3), 400L);
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideOutLeft), 400L).playOn(paymentMethodActivity.paymentMethodContainer);
                View view3 = paymentMethodActivity.confirmButton;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInUp), 400L).playOn(paymentMethodActivity.confirmButton);
                return;
            case 1:
                // The PayPal flow starts only when checkConnection returns false; it shows
                // progress and launches PayPalReturnActivity with START_PAYPAL_FLOW_KEY set to
                // true through the activity's result launcher.
                if (!paymentMethodActivity.checkConnection()) {
                    paymentMethodActivity.showLoadingProgress(true);
                    Intent intent = new Intent(paymentMethodActivity, PayPalReturnActivity.class);
                    intent.putExtra("START_PAYPAL_FLOW_KEY", true);
                    paymentMethodActivity.activityResultLauncher.launch(intent, null);
                    return;
                }
                return;
            default:
                UIUtils.hideKeyboard(paymentMethodActivity);
                if (!paymentMethodActivity.checkConnection()) {
                    // Submission happens only when checkConnection returns false and the form
                    // container is visible; a null container makes getClass throw, which the catch
                    // below prints and swallows.
                    try {
                        View view4 = paymentMethodActivity.paymentFormContainer;
                        view4.getClass();
                        // i2 is reused as a visibility flag: 1 when the container's visibility is
                        // 0 (VISIBLE), otherwise it stays 0 and the click ends here.
                        if (view4.getVisibility() == 0) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            // If no fragment with this id is attached, nothing is submitted.
                            PaymentForm paymentForm = (PaymentForm) paymentMethodActivity.getSupportFragmentManager().findFragmentById(R.id.payment_form_fragment);
                            if (paymentForm != null) {
                                paymentMethodActivity.submitPaymentForm(paymentForm);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
