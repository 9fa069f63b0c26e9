/*
 * Provides the object type returned by the paymentMethodSetDefault selection in the mutation
 * selections.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class BillingData {
    public static final ObjectType objectType = CommonUtils.buildObjectType("BillingData");
}
