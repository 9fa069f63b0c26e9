/*
 * Holds one GraphQL object type, built by CommonUtils from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class AlohiOffering {
    public static final ObjectType objectType = CommonUtils.buildObjectType("AlohiOffering");
}
