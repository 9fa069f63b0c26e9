/*
 * Exposes the IntercomMessengerToken object type, built by CommonUtils.buildObjectType from its
 * name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class IntercomMessengerToken {
  public static final ObjectType intercomMessengerTokenType = CommonUtils.buildObjectType("IntercomMessengerToken");
}
