/*
 * Creates a single GraphQL object type from its schema name through CommonUtils.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class AlohiCreditShopItems {
    public static final ObjectType objectType = CommonUtils.buildObjectType("AlohiCreditShopItems");
}
