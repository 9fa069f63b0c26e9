/*
 * Exposes the RedeemCouponResponse object type, built by CommonUtils.buildObjectType from its
 * name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class RedeemCouponResponse {
  public static final ObjectType redeemCouponResponseType = CommonUtils.buildObjectType("RedeemCouponResponse");
}
