package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberShopItems {
    /**
     * Five separate argument definitions, each its own instance. Static fields initialize in
     * declaration order, so all five exist before objectType is built.
     */
    public static final CompiledArgumentDefinition argumentDefinition = new CompiledArgumentDefinition();
    public static final CompiledArgumentDefinition argumentDefinition2 = new CompiledArgumentDefinition();
    public static final CompiledArgumentDefinition argumentDefinition3 = new CompiledArgumentDefinition();
    public static final CompiledArgumentDefinition argumentDefinition4 = new CompiledArgumentDefinition();
    public static final CompiledArgumentDefinition argumentDefinition5 = new CompiledArgumentDefinition();
    public static final ObjectType objectType = CommonUtils.buildObjectType("FaxPlusNumberShopItems");
}
