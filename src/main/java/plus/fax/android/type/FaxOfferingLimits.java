/*
 * One object type, built once by CommonUtils from the given schema name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxOfferingLimits {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxOfferingLimits");
}
