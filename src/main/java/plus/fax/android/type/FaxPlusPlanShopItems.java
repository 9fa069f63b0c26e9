/*
 * Exposes the FaxPlusPlanShopItems object type, built by CommonUtils.buildObjectType from its
 * name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusPlanShopItems {
  public static final ObjectType faxPlusPlanShopItemsType = CommonUtils.buildObjectType("FaxPlusPlanShopItems");
}
