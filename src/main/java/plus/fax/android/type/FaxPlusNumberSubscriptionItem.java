/*
 * Defines an object type implementing four interfaces, FaxPlusNumber, Item, Renewable and
 * SubscriptionItem, each read from its class in that order when this type initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusNumberSubscriptionItem {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("FaxPlusNumberSubscriptionItem");
        builder.interfaces(CollectionsKt.listOf(new InterfaceType[]{FaxPlusNumber.interfaceType, Item.itemType, Renewable.renewableType, SubscriptionItem.subscriptionItemType}));
        objectType = builder.build();
    }
}
