/*
 * Maps the GraphQL Float scalar to the Kotlin class kotlin.Double.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class GraphQLFloat {
  public static final CustomScalarType graphQLFloatType = new CustomScalarType("Float", "kotlin.Double");
}
