/*
 * Exposes the ItemLimits object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class ItemLimits {
  public static final ObjectType itemLimitsType = CommonUtils.buildObjectType("ItemLimits");
}
