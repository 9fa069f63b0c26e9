package plus.fax.android.type;

import com.apollographql.apollo.api.UnionType;

/**
 * A union over the two order types only. Cart is not read here, unlike in CartProcessResponse.
 */
public abstract class ConfirmPaymentResponse {
    public static final UnionType unionType;

    static {
        // Reading the member types makes sure their classes are initialized first.
        int archivedOrder = ArchivedOrder.typeIndex;
        int activeOrder = ActiveOrder.typeIndex;
        unionType = new UnionType("ConfirmPaymentResponse");
    }
}
