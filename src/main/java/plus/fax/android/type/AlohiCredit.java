/*
 * Defines a GraphQL interface type by its name, with no parent interfaces.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

public abstract class AlohiCredit {
    public static final InterfaceType interfaceType = new InterfaceType.Builder("AlohiCredit").build();
}
