/*
 * Provides a single GraphQL object type, constructed from its name at initialization.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxOfferingQuotas {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxOfferingQuotas");
}
