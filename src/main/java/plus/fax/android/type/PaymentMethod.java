/*
 * Builds the PaymentMethod interface type with no parent interfaces declared.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

public abstract class PaymentMethod {
  public static final InterfaceType paymentMethodType = new InterfaceType.Builder("PaymentMethod").build();
}
