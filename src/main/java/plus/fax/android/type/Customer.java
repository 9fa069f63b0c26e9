/*
 * Defines the Customer object type as implementing the Node interface, which is initialized before
 * this type is built.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class Customer {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("Customer");
        builder.interfaces(CollectionsKt.listOf(Node.nodeType));
        objectType = builder.build();
    }
}
