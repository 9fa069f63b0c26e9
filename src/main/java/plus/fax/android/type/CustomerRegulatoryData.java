/*
 * Provides a single named object type, constructed through CommonUtils at class initialization.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class CustomerRegulatoryData {
    public static final ObjectType objectType = CommonUtils.buildObjectType("CustomerRegulatoryData");
}
