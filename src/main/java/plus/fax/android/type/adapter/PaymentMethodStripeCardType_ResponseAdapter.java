/*
 * An abstract adapter type for PaymentMethodStripeCardType that declares no members of its own.
 */
package plus.fax.android.type.adapter;

import com.apollographql.apollo.api.Adapter;

import plus.fax.android.type.PaymentMethodStripeCardType;

public abstract class PaymentMethodStripeCardType_ResponseAdapter
  implements Adapter<PaymentMethodStripeCardType> {
  
  
}
