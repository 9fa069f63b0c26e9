package plus.fax.android.type;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;

import unnamed.CommonUtils;

/**
 * Holds the Query object type and two argument definitions, each built from its argument name.
 */
public abstract class Query {
  public static final CompiledArgumentDefinition intercomMessengerTokenArgument = new CompiledArgumentDefinition.Builder("platform").build();

  public static final CompiledArgumentDefinition argument2 = new CompiledArgumentDefinition.Builder("input").build();

  public static final ObjectType queryType = CommonUtils.buildObjectType("Query");
}
