package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the ShopItems object type and four argument definitions, all built with the same
 * no-argument constructor; they differ only by field name.
 */
public abstract class ShopItems {
  public static final CompiledArgumentDefinition argument1 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument2 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument3 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument4 = new CompiledArgumentDefinition();

  public static final ObjectType shopItemsType = CommonUtils.buildObjectType("ShopItems");
}
