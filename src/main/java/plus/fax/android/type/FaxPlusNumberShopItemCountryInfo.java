/*
 * A single object type constant, constructed by CommonUtils from its name when the class
 * initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberShopItemCountryInfo {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxPlusNumberShopItemCountryInfo");
}
