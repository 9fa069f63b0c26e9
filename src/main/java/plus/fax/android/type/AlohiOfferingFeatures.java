/*
 * Provides one object type constant, created from its schema name when the class initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class AlohiOfferingFeatures {
    public static final ObjectType objectType = CommonUtils.buildObjectType("AlohiOfferingFeatures");
}
