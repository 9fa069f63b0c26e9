/*
 * Exposes the RegulatoryAddress object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class RegulatoryAddress {
  public static final ObjectType regulatoryAddressType = CommonUtils.buildObjectType("RegulatoryAddress");
}
