/*
 * Publishes a single object type built by CommonUtils at class initialization from its schema
 * name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberShopItemSetupPrice {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxPlusNumberShopItemSetupPrice");
}
