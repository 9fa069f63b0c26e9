/*
 * Defines an interface type that extends Renewable. Both number item object types shown also list
 * Renewable among their own interfaces.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusNumber {
    public static final InterfaceType interfaceType;

    static {
        InterfaceType.Builder builder = new InterfaceType.Builder("FaxPlusNumber");
        builder.interfaces(CollectionsKt.listOf(Renewable.renewableType));
        interfaceType = builder.build();
    }
}
