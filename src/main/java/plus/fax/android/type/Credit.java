/*
 * Holds one object type, created by CommonUtils from its name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class Credit {
    public static final ObjectType objectType = CommonUtils.buildObjectType("Credit");
}
