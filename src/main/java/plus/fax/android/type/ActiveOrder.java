/*
 * Exposes typeIndex 0 and, while initializing, forces the Order class to initialize first.
 */
package plus.fax.android.type;

import kotlin.collections.CollectionsKt;

public abstract class ActiveOrder {
    public static final int typeIndex;

    static {
        typeIndex = 0;
        CollectionsKt.listOf(Order.orderType);
    }
}
