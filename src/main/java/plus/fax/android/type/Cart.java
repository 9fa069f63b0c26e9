/*
 * Object type returned by cartSet and used as a CartProcessResponse union member.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class Cart {
    public static final ObjectType objectType = CommonUtils.buildObjectType("Cart");
}
