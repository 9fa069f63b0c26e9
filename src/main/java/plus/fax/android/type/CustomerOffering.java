/*
 * Defines an object type that implements Node. Reading Node.nodeType during initialization makes
 * sure the interface type exists first.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class CustomerOffering {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("CustomerOffering");
        builder.interfaces(CollectionsKt.listOf(Node.nodeType));
        objectType = builder.build();
    }
}
