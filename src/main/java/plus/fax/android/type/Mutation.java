package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the Mutation object type and seventeen argument definitions. Every argument is built with
 * the same no-argument constructor, so the fields differ only by name and identity; keep the
 * numbering when adding or removing one.
 */
public abstract class Mutation {
  public static final CompiledArgumentDefinition argument1 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument2 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument3 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument4 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument5 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument6 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument7 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument8 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument9 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument10 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument11 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument12 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument13 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument14 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument15 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument16 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument17 = new CompiledArgumentDefinition();

  /**
   * Declared after the arguments, so all seventeen exist once this type is built.
   */
  public static final ObjectType mutationType = CommonUtils.buildObjectType("Mutation");
}
