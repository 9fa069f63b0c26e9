/*
 * Exposes the MarketingData object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class MarketingData {
  public static final ObjectType marketingDataType = CommonUtils.buildObjectType("MarketingData");
}
