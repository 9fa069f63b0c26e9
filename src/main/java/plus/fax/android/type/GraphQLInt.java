/*
 * Maps the GraphQL Int scalar to the Kotlin class kotlin.Int.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class GraphQLInt {
  public static final CustomScalarType graphQLIntType = new CustomScalarType("Int", "kotlin.Int");
}
