/*
 * Holds typeIndex 0, set during class initialization, which first initializes the Order class.
 */
package plus.fax.android.type;

import kotlin.collections.CollectionsKt;

public abstract class ArchivedOrder {
    public static final int typeIndex;

    static {
        typeIndex = 0;
        CollectionsKt.listOf(Order.orderType);
    }
}
