package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the ShopItems object type and four argument definitions, each built from the name of its
 * argument in the schema.
 */
public abstract class ShopItems {
  public static final CompiledArgumentDefinition faxPlansFirstArgument = new CompiledArgumentDefinition.Builder("extraIds").build();

  public static final CompiledArgumentDefinition faxPlansSecondArgument = new CompiledArgumentDefinition.Builder("platform").build();

  public static final CompiledArgumentDefinition faxHighVolumePlansArgument = new CompiledArgumentDefinition.Builder("extraIds").build();

  public static final CompiledArgumentDefinition alohiCreditArgument = new CompiledArgumentDefinition.Builder("platform").build();

  public static final ObjectType shopItemsType = CommonUtils.buildObjectType("ShopItems");
}
