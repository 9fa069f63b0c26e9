/*
 * Declares the flat selection for marketing data: a non-null name, a non-null float price and
 * __typename, with no nested objects. OrderItemFragmentSelections reads this list for its
 * MarketingData fragment.
 */
package plus.fax.android.fragment.selections;

import plus.fax.android.type.GraphQLString;
import plus.fax.android.type.GraphQLFloat;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarketingDataFragmentSelections {
  public static final List marketingDataFields;

  static {
    marketingDataFields = CollectionsKt.listOf(new CompiledField[]{
      new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.graphQLStringType)).build(),
      new CompiledField.Builder("price", new CompiledNotNullType(GraphQLFloat.graphQLFloatType)).build(),
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.graphQLStringType)).build()
    });
  }
}
