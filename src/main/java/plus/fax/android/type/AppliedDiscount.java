/*
 * Publishes one GraphQL object type that CommonUtils builds from its schema name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class AppliedDiscount {
    public static final ObjectType objectType = CommonUtils.buildObjectType("AppliedDiscount");
}
