/*
 * Declares the GraphQL Boolean scalar, mapped to kotlin.Boolean, for Apollo.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class GraphQLBoolean {
  public static final CustomScalarType graphQLBooleanType = new CustomScalarType("Boolean", "kotlin.Boolean");
}
