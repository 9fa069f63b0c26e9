/*
 * Provider that builds its value through a module companion's a method chosen by kind, passing
 * along the wrapped provider. It holds no state beyond kind and that provider, so each get makes a
 * fresh call to the chosen factory method.
 */
package unnamed;

import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Provider {
   public final int kind;
   public final Provider provider;

   public ModuleProviderFactory(Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * Kind 0 uses CustomerSheetViewModelModule, and every kind other than 0 and 1 uses
    * StripeCustomerAdapterModule.
    */
   public Object get() {
      switch (this.kind) {
         case 0:
            return CustomerSheetViewModelModule.Companion.a(this.provider);
         case 1:
            PaymentSheetCommonModule.Companion companion = (PaymentSheetCommonModule.Companion) null;
            return companion.a(this.provider);
         default:
            return StripeCustomerAdapterModule.Companion.a(this.provider);
      }
   }
}
