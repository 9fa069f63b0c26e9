/*
 * Declares the GraphQL ID scalar, mapped to kotlin.String, for Apollo.
 */
package plus.fax.android.type;

import com.apollographql.apollo.api.CustomScalarType;

public abstract class GraphQLID {
  public static final CustomScalarType graphQLIDType = new CustomScalarType("ID", "kotlin.String");
}
