/*
 * Exposes the RegulatoryBundle object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class RegulatoryBundle {
  public static final ObjectType regulatoryBundleType = CommonUtils.buildObjectType("RegulatoryBundle");
}
