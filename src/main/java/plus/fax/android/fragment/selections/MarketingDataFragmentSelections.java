package plus.fax.android.fragment.selections;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MarketingDataFragmentSelections {
  public static final List marketingDataFields;

  static {
    // Fields of the MarketingData fragment. OrderItemFragmentSelections reads this list during its
    // own static initialization.
    marketingDataFields = CollectionsKt.listOf(new CompiledField[]{
      new CompiledField.Builder("name", new CompiledNotNullType()).a(),
      new CompiledField.Builder("price", new CompiledNotNullType()).a(),
      new CompiledField.Builder("__typename", new CompiledNotNullType()).a()
    });
  }
}
