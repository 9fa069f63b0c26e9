/*
 * When the saved payment methods arrive, opens PaymentActivity from SendFaxFragment to pay for a
 * plan. It decides whether a new card must be entered and fills the intent with amount, currency
 * and subscription extras. It then starts the activity for a result whose request code tells a
 * renewal from a first activation. The fragment's progress indicator is hidden after the launch.
 */
package unnamed;

import android.content.Intent;

import com.pridalin.android.model.entity.payment.PaymentMethod;
import com.pridalin.android.model.entity.payment.PaymentReason;
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse;
import com.pridalin.android.view.activity.PaymentActivity;
import com.pridalin.android.view.fragment.SendFaxFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

public final class SubscriptionPaymentIntentBuilder implements Function1
{
    public final SendFaxFragment fragment;
    public final boolean renewing;
    public final float amount;
    public final String currency;

    public SubscriptionPaymentIntentBuilder(SendFaxFragment fragment, boolean renewing, float amount, String currency)
    {
        this.fragment = fragment;
        this.renewing = renewing;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object o)
    {
        PaymentMethodsResponse response = (PaymentMethodsResponse) o;
        boolean noPaymentMethods = true;

        List<PaymentMethod> paymentMethods = response.payment_methods;
        // A card must be created when the list is null or empty. For example, one saved method
        // gives createCard false.
        boolean createCard = noPaymentMethods;
        if (paymentMethods != null) {
            if (paymentMethods.size() == 0) {
                createCard = noPaymentMethods;
            } else {
                createCard = false;
            }
        }

        SendFaxFragment fragment;
        Intent intent = new Intent((fragment = this.fragment).getActivity(), PaymentActivity.class);
        intent.putExtra("custom_amount", this.amount);
        intent.putExtra("custom_amount_currency", currency);
        intent.putExtra("EXTRA_SUBSCRIPTION", true);
        intent.putExtra("createCard", createCard);
        // The renewal title is added only when renewing with a saved method on file; otherwise no
        // title extra is sent.
        if (!createCard && this.renewing) {
            intent.putExtra("EXTRA_TITLE", fragment.getString(R.string.plans_renewPlan));
        }

        intent.putExtra("paymentReason", PaymentReason.ActivatePlan.getValue());
        // Request code 12 marks a renewal and 13 a new activation, so the returned result can be
        // told apart.
        fragment.startActivityForResult(intent, this.renewing ? 12 : 13);
        fragment.showProgress(false);
        return Unit.INSTANCE;
    }
}
