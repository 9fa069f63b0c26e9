package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the Query object type and two argument definitions built with the same no-argument
 * constructor.
 */
public abstract class Query {
  public static final CompiledArgumentDefinition argument1 = new CompiledArgumentDefinition();

  public static final CompiledArgumentDefinition argument2 = new CompiledArgumentDefinition();

  public static final ObjectType queryType = CommonUtils.buildObjectType("Query");
}
