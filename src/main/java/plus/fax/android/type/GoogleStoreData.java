/*
 * Exposes the GoogleStoreData object type, built by CommonUtils.buildObjectType from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class GoogleStoreData {
  public static final ObjectType googleStoreDataType = CommonUtils.buildObjectType("GoogleStoreData");
}
