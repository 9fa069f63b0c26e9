/*
 * Defines an interface type that itself extends the Item interface, so initializing it first
 * initializes the Item class.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class CartItem {
    public static final InterfaceType interfaceType;

    static {
        InterfaceType.Builder builder = new InterfaceType.Builder("CartItem");
        builder.interfaces(CollectionsKt.listOf(Item.itemType));
        interfaceType = builder.build();
    }
}
