/*
 * Serves PaymentActivity as one callback object in three roles. As an RxJava Action1, its type
 * selects how a result or error is applied to the screen. As a soft-keyboard listener, it slides
 * the amount header and the payment-method caption out of and back into view. As a
 * segmented-button listener, it refreshes the confirm button. Some types chain onward: type 11 may
 * start a one-value stream whose success and error go to new instances of types 5 and 6, and types
 * 2 and 5 post PaymentActivityRunner tasks. The branches update views, which Android requires on
 * the main thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pridalin.android.model.entity.DepositNextAction;
import com.pridalin.android.model.entity.payment.AvailablePayment;
import com.pridalin.android.model.entity.payment.DefaultPaymentMethod;
import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.model.entity.plan.Plan;
import com.pridalin.android.rest.model.entity.DepositPostResponse;
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.helper.PaymentListHelper;
import com.rw.keyboardlistener.KeyboardUtils;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;

import java.util.List;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

public final class PaymentCallback implements Action1, KeyboardUtils.SoftKeyboardToggleListener, SegmentedButtonGroup.OnPositionChangedListener
{
    /**
     * Selects the branch in call. The keyboard and position listeners ignore it.
     */
    public final int type;
    public final PaymentActivity activity;

    public PaymentCallback(final PaymentActivity instance, final int type)
    {
        this.type = type;
        this.activity = instance;
    }

    @Override
    public final void onToggleSoftKeyboard(final boolean visible)
    {
        PaymentActivity activity = this.activity;
        // The block is entered whenever the keyboard hides, or when it shows while the payment
        // form is visible. A keyboard that shows while the form is hidden only makes the amount
        // layout visible.
        if (!visible || activity.paymentFormContainer.getVisibility() == View.VISIBLE) {
            if (visible) {
                // Both views slide out over 200 ms. PaymentActivityRunner types 6 and 0 are posted
                // to run 100 ms later, partway through the slide.
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideOutUp), 200L).playOn(activity.amountToAddLayout);
                new Handler().postDelayed((Runnable)new PaymentActivityRunner(activity, 6), 100L);
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideOutUp), 200L).playOn(activity.addPaymentMethodText);
                new Handler().postDelayed((Runnable)new PaymentActivityRunner(activity, 0), 100L);
            }
            else {
                // Each view is made visible before it slides in, since a hidden view would not
                // show the animation.
                activity.amountToAddLayout.setVisibility(View.VISIBLE);
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInDown), 400L).playOn(activity.amountToAddLayout);
                activity.addPaymentMethodText.setVisibility(View.VISIBLE);
                MiscUtils.applyElasticDuration(YoYo.with(Techniques.SlideInDown), 400L).playOn(activity.addPaymentMethodText);
            }
            return;
        }
        activity.amountToAddLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPositionChanged(final int position)
    {
        // The new position is not passed on; only the confirm button text is refreshed.
        this.activity.updateConfirmButtonText();
    }

    @Override
    public final void call(final Object o)
    {
        final int type = this.type;
        final PaymentActivity activity = this.activity;
        switch (type) {
            // Any type without its own case, such as 4 or 8, lands here. The value must be a
            // Throwable, and the form is shown again with a general error message.
            default: {
                final Throwable t = (Throwable) o;
                activity.showLoadingProgress(false);
                t.printStackTrace();
                activity.setFormVisible(true);
                activity.showErrorSnackbar(activity.getGeneralErrorMessage(t));
                return;
            }
            case 11: {
                final PaymentMethodsResponse paymentMethodsResponse = (PaymentMethodsResponse) o;
                // With a null list, isSelectionSaved keeps its earlier value and the fragment
                // receives null. With an empty list, isSelectionSaved becomes false.
                final List<PaymentMethod> payment_methods = paymentMethodsResponse.payment_methods;
                if (payment_methods != null) {
                    PaymentListHelper.getInstance(activity).markDefaultPaymentMethod(paymentMethodsResponse.default_source, payment_methods);
                    activity.isSelectionSaved = (payment_methods.size() > 0);
                }
                activity.cardListFragment.setPaymentMethods(payment_methods);
                activity.cardListFragment.setDefaultSource(paymentMethodsResponse.default_source);
                // A saved method with no request to add a card skips the form. The exception is
                // when checkConnection returns true, in which case the form is shown at once.
                if (activity.isSelectionSaved && !activity.createCard) {
                    if (activity.checkConnection()) {
                        activity.setFormVisible(true);
                        return;
                    }
                    activity.showLoadingProgress(true);
                    final DefaultPaymentMethod method = DefaultPaymentMethod.ACCOUNT_CREDIT;
                    // Creates a one-value stream of ACCOUNT_CREDIT delivered on the main thread,
                    // with success going to type 5 and any error to type 6. The subscription is
                    // handed to addRxSubscription.
                    activity.addRxSubscription(ScalarSynchronousObservable.create(method).observeOn(AndroidSchedulers.mainThread()).subscribe((Action1)new PaymentCallback(activity, 5), (Action1)new PaymentCallback(activity, 6)));
                    return;
                }
                activity.setFormVisible(true);
                activity.showLoadingProgress(false);
                return;
            }
            case 10: {
                activity.handleDepositResponse((DepositPostResponse)o);
                return;
            }
            case 9: {
                activity.onPaymentError((Throwable)(o));
                return;
            }
            case 7: {
                final PaymentActivity paymentActivity = activity;
                final Throwable t2 = (Throwable) o;
                paymentActivity.showLoadingProgress(false);
                t2.printStackTrace();
                return;
            }
            case 6: {
                final PaymentActivity paymentActivity2 = activity;
                final Throwable t2 = (Throwable) o;
                paymentActivity2.showLoadingProgress(false);
                t2.printStackTrace();
                paymentActivity2.setFormVisible(true);
                paymentActivity2.showErrorSnackbar(paymentActivity2.getGeneralErrorMessage(t2));
                return;
            }
            case 5: {
                final PaymentActivity paymentActivity3 = activity;
                paymentActivity3.showLoadingProgress(false);
                // The form stays hidden when a selection is saved. For example, isSelectionSaved
                // true gives setFormVisible(false).
                paymentActivity3.setFormVisible(!paymentActivity3.isSelectionSaved);
                return;
            }
            case 3: {
                final List c = (List) o;
                final PaymentActivity paymentActivity5 = activity;
                paymentActivity5.showLoadingProgress(false);
                final Intent intent = paymentActivity5.getIntent();
                // Only the first plan is read. An empty or null list leaves the intent's currency
                // extra untouched.
                if (c != null && c.size() > 0) {
                    final Plan plan = (Plan) c.get(0);
                    if (plan != null) {
                        paymentActivity5.customAmountCurrency = plan.getCurrency();
                        intent.putExtra("custom_amount_currency", paymentActivity5.customAmountCurrency);
                    }
                }
                // The activity finishes and then starts again with its own intent, which now
                // carries the updated currency.
                paymentActivity5.finish();
                paymentActivity5.startActivity(intent);
                return;
            }
            case 2: {
                final PaymentActivity paymentActivity6 = activity;
                final Throwable t3 = (Throwable) o;
                paymentActivity6.showLoadingProgress(false);
                paymentActivity6.showErrorSnackbar(paymentActivity6.getGeneralErrorMessage(t3));
                t3.printStackTrace();
                // PaymentActivityRunner type 4 runs two seconds after the snackbar is shown.
                new Handler().postDelayed((Runnable)new PaymentActivityRunner(paymentActivity6, 4), 2000L);
                return;
            }
            case 1: {
                final List<AvailablePayment> availablePayments = (List<AvailablePayment>)o;
                final PaymentActivity paymentActivity7 = activity;
                // Each entry adds one amount button, and the list must not be null.
                // customAmountCurrency ends up as the currency of the last entry, or keeps its
                // earlier value when the list is empty.
                for (final AvailablePayment availablePayment : availablePayments) {
                    final float amount = availablePayment.getAmount();
                    paymentActivity7.addAmountButton(availablePayment.getCurrency(), amount);
                    paymentActivity7.customAmountCurrency = availablePayment.getCurrency();
                }
                // The currency link, the amount selector and the payment-method load run only
                // after all buttons exist.
                paymentActivity7.showCurrencyChangeLink(paymentActivity7.customAmountCurrency);
                paymentActivity7.setupAmountSelector();
                paymentActivity7.loadPaymentMethods();
                return;
            }
            case 0: {
                final DepositPostResponse depositPostResponse = (DepositPostResponse) o;
                final PaymentActivity paymentActivity8 = activity;
                if (depositPostResponse != null) {
                    // Authentication is taken as required only when the next action's action
                    // string equals the value of REQUIRE_AUTHENTICATION. A response with no next
                    // action, or with any other action, goes straight to handleDepositResponse.
                    if (depositPostResponse.getNextAction() != null && depositPostResponse.getNextAction().action.equals(DepositNextAction.depositNextActionType.REQUIRE_AUTHENTICATION.getValue())) {
                        depositPostResponse.getId();
                        if (StripeIntent.Status.RequiresAction.toString().equals(depositPostResponse.getStatus())) {
                            ConfirmPaymentIntentParams.create(depositPostResponse.getNextAction().paymentIntentClientSecret);
                            // The Stripe SDK drives the extra authentication step using the
                            // payment intent's client secret, with the activity as host. Only a
                            // RequiresAction status reaches this call.
                            paymentActivity8.stripe.handleNextActionForPayment(paymentActivity8, depositPostResponse.getNextAction().paymentIntentClientSecret);
                        }
                        else {
                            StripeIntent.Status.Succeeded.toString().equals(depositPostResponse.getStatus());
                        }
                    }
                    else {
                        paymentActivity8.handleDepositResponse(depositPostResponse);
                    }
                }
                else {
                    // A null response only shows a generic error message.
                    paymentActivity8.showErrorSnackbar(paymentActivity8.getText(R.string.errors_sorrySomethingWentWrong));
                }
                return;
            }
        }
    }
}
