/*
 * Holds one GraphQL object type, built by CommonUtils from its schema name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxOffering {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxOffering");
}
