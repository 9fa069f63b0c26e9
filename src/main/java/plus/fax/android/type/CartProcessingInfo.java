/*
 * Declares a union type by name alone, listing no member types.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.UnionType;

public abstract class CartProcessingInfo {
    public static final UnionType unionType = new UnionType("CartProcessingInfo");
}
