/*
 * Reacts to events on one PaymentMethodActivity. As a soft-keyboard listener, it slides the
 * add-payment text out and back in. As an Rx Action1, it turns a Throwable into UI feedback: it
 * hides the spinner and shows a snackbar. The int given at construction only picks the error
 * branch in call, and the keyboard callback ignores it. Both paths touch the activity's views, so
 * they must run on the thread that owns those views.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.view.activity.PaymentMethodActivity;
import com.pridalin.android.view.helper.PaymentErrorHelper;
import com.rw.keyboardlistener.KeyboardUtils;

import rx.functions.Action1;

import timber.log.Timber;

public final class PaymentErrorHandler implements KeyboardUtils.SoftKeyboardToggleListener, Action1 {

    /**
     * Picks the branch in call. Value 2 tries the payment-specific message first; every other
     * value shows the general one.
     */
    public final int icAction;
    public final PaymentMethodActivity activityAcRule;

    public PaymentErrorHandler(PaymentMethodActivity paymentMethodActivity, int i) {
        this.icAction = i;
        this.activityAcRule = paymentMethodActivity;

    }

    @Override
    public void onToggleSoftKeyboard(boolean keyboardVisible) {
        if (keyboardVisible) {
            int defaultZero = PaymentMethodActivity.DEFAULT_ZERO;
            MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideOutUp), 200L).playOn(this.activityAcRule.addPaymentMethodText);
            // The no-argument Handler binds to the current thread's Looper. It posts selector 4 of
            // DelayedRunnable after 100 ms, halfway through the 200 ms slide-out above.
            new Handler().postDelayed(new DelayedRunnable(this.activityAcRule, 4), 100L);
        } else {
            // Visibility is set before the 400 ms slide-in starts, so the animation plays on a
            // shown view.
            this.activityAcRule.addPaymentMethodText.setVisibility(View.VISIBLE);
            MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInDown), 400L).playOn(this.activityAcRule.addPaymentMethodText);
        }
    }

    @Override
    public void call(Object obj) {
        switch (this.icAction) {
            default:
                int defaultZero = PaymentMethodActivity.DEFAULT_ZERO;

                Throwable error = (Throwable) obj;
                // getClass() acts only as a null check here: a null error throws
                // NullPointerException before any view is touched.
                error.getClass();
                // Hides the spinner, shows the payment views again, then shows the general message
                // in a snackbar. Branches 1 and 3 repeat this exact sequence.
                activityAcRule.showLoadingProgress(false);
                error.printStackTrace();
                activityAcRule.setPaymentViewsVisible(true);
                String generalError = activityAcRule.getGeneralErrorMessage(error);
                generalError.getClass();
                activityAcRule.showAlohiSnackbar(generalError.toString());
                break;

            case 1:
                defaultZero = PaymentMethodActivity.DEFAULT_ZERO;
                Throwable error1 = (Throwable) obj;
                error1.getClass();
                activityAcRule.showLoadingProgress(false);
                error1.printStackTrace();
                activityAcRule.setPaymentViewsVisible(true);

                String generalError2 = activityAcRule.getGeneralErrorMessage(error1);
                generalError2.getClass();
                activityAcRule.showAlohiSnackbar(generalError2.toString());
                break;
            case 2:
                defaultZero = PaymentMethodActivity.DEFAULT_ZERO;
                Throwable throwable = (Throwable) obj;
                // A null throwable skips logging and the snackbar; only the spinner call after
                // this block runs.
                if (throwable != null) {
                    Timber.e(throwable, "Payment error", new Object[0]);
                    PaymentErrorHelper mPaymentErrorHelper = activityAcRule.paymentErrorHelper;
                    mPaymentErrorHelper.getClass();
                    String paymentErrorMessage = mPaymentErrorHelper.getPaymentErrorMessage(throwable);
                    // Falls back to the activity's general message when the helper returns null or
                    // an empty string.
                    if (paymentErrorMessage == null || paymentErrorMessage.length() == 0) {
                        paymentErrorMessage = activityAcRule.getGeneralErrorMessage(throwable);
                        paymentErrorMessage.getClass();
                    }
                    activityAcRule.showLoadingProgress(false);
                    activityAcRule.showAlohiSnackbar(paymentErrorMessage);
                }
                // Runs for null and non-null input alike, so the spinner is cleared on every path.
                // Unlike the other branches, case 2 never changes the payment views' visibility.
                activityAcRule.showLoadingProgress(false);
                break;
            case 3:
                defaultZero = PaymentMethodActivity.DEFAULT_ZERO;
                Throwable error3 = (Throwable) obj;
                error3.getClass();
                activityAcRule.showLoadingProgress(false);
                error3.printStackTrace();
                activityAcRule.setPaymentViewsVisible(true);
                String generalErrorMessage3 = activityAcRule.getGeneralErrorMessage(error3);
                generalErrorMessage3.getClass();
                activityAcRule.showAlohiSnackbar(generalErrorMessage3.toString());
                break;
        }
    }
}
