/*
 * Defines an object type that implements four interfaces, including Renewable both directly and
 * through FaxPlusNumber. The list order here is the order recorded in the type.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;
import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusNumberOrderItem {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("FaxPlusNumberOrderItem");
        builder.interfaces(CollectionsKt.listOf(new InterfaceType[]{FaxPlusNumber.interfaceType, Item.itemType, OrderItem.orderItemType, Renewable.renewableType}));
        objectType = builder.build();
    }
}
