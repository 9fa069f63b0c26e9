/*
 * Defines the ActiveSubscription object type as implementing the ISubscription interface, which is
 * read, and so initialized, before this type is built.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ActiveSubscription {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("ActiveSubscription");
        builder.interfaces(CollectionsKt.listOf(ISubscription.iSubscriptionType));
        objectType = builder.build();
    }
}
