/*
 * Exposes the PaymentMethods object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class PaymentMethods {
  public static final ObjectType paymentMethodsType = CommonUtils.buildObjectType("PaymentMethods");
}
