/*
 * Defines an object type implementing the Node interface, built in the static initializer after
 * Node.nodeType has been read.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusNumberShopItemCountries {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("FaxPlusNumberShopItemCountries");
        builder.interfaces(CollectionsKt.listOf(Node.nodeType));
        objectType = builder.build();
    }
}
