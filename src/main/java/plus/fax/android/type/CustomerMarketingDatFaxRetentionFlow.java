/*
 * Provides one GraphQL object type, built once from its name by CommonUtils during initialization.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class CustomerMarketingDatFaxRetentionFlow {
    public static final ObjectType objectType = CommonUtils.buildObjectType("CustomerMarketingDatFaxRetentionFlow");
}
