/*
 * Defines a GraphQL object type that implements three interface types. Each is read from its own
 * class, in the listed order, when this class initializes.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class AlohiCreditShopItem {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("AlohiCreditShopItem");
        builder.interfaces(CollectionsKt.listOf(new InterfaceType[]{AlohiCredit.interfaceType, Item.itemType, ShopItem.shopItemType}));
        objectType = builder.build();
    }
}
