package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.UnionType;

public abstract class CartProcessResponse {
    public static final UnionType unionType;

    static {
        // Reading the member types makes sure their classes are initialized first.
        int archivedOrder = ArchivedOrder.typeIndex;
        int activeOrder = ActiveOrder.typeIndex;
        // Cart is the third member, and unlike the two order types it is read as an object type.
        ObjectType cart = Cart.objectType;
        unionType = new UnionType("CartProcessResponse", cart);
    }
}
