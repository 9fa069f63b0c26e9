package plus.fax.android.type;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class FaxPlusNumberShopItemCountries {
    public static final ObjectType objectType;

    static {
        ObjectType.Builder builder = new ObjectType.Builder("FaxPlusNumberShopItemCountries");
        // Lists Node, so Node initializes before this object type is built.
        builder.b = CollectionsKt.F(Node.nodeType);
        objectType = builder.a();
    }
}
