/*
 * Provides the object type that the billingInfoSet mutation field returns in the billing
 * selections.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class BillingInfo {
    public static final ObjectType objectType = CommonUtils.buildObjectType("BillingInfo");
}
