/*
 * One GraphQL object type constant, built by CommonUtils when the class initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class CustomerMarketingData {
    public static final ObjectType objectType = CommonUtils.buildObjectType("CustomerMarketingData");
}
