/*
 * Exposes the IntOrInfinity object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class IntOrInfinity {
  public static final ObjectType intOrInfinityType = CommonUtils.buildObjectType("IntOrInfinity");
}
