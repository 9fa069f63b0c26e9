/*
 * Publishes a single object type constant, created from its name when the class initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxOfferingFeatures {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxOfferingFeatures");
}
