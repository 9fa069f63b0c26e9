/*
 * Wraps a Function0 as a Provider: each get passes that same function to one of five static
 * factory methods chosen by kind and returns what it builds, with no caching here.
 */
package unnamed;

import com.stripe.android.StripePaymentController;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import com.stripe.android.view.CardNumberEditText;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider implements Provider {
   public final int kind;
   /**
    * Handed unchanged to the factory on every call; this class never invokes it.
    */
   public final Function0 supplier;

   public FactoryProvider(Function0 aFactory, int kind) {
      this.kind = kind;
      this.supplier = aFactory;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Function0 supplier = this.supplier;
      switch(kind) {
      case 0:
         return CardNumberEditText.d(supplier);
      case 1:
         return PaymentAnalyticsRequestFactory.a(supplier);
      case 2:
         return PaymentIntentFlowResultProcessor.a(supplier);
      case 3:
         return SetupIntentFlowResultProcessor.a(supplier);
      // Kind 4 and any value not matched above reach this branch.
      default:
         return StripePaymentController.a(supplier);
      }
   }
}
