/*
 * Holds one object type, created by CommonUtils from its schema name.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberArea {
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxPlusNumberArea");
}
