/*
 * A single GraphQL object type, built once by CommonUtils from the given name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class AlohiOfferingLimits {
    public static final ObjectType objectType = CommonUtils.buildObjectType("AlohiOfferingLimits");
}
