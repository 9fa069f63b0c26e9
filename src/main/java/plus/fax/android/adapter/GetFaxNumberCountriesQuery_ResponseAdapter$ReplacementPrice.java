/*
 * Converts a replacement price object with two numeric amounts, random and custom, to
 * GetFaxNumberCountriesQuery.ReplacementPrice and back, for use by the Local adapter. Both values
 * pass through Apollo's DoubleAdapter, and both must be present before a result is built.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice implements Adapter<GetFaxNumberCountriesQuery.ReplacementPrice> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice();

  /**
   * Index 0 is random and index 1 is custom, and the branches in fromJson depend on this order.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("random", "custom");

  @Override
  public GetFaxNumberCountriesQuery.ReplacementPrice fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Double random = null;
    Double custom = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // DoubleAdapter reads the value as a double, so a JSON number 5 under random becomes 5.0
        // and 7.5 under custom stays 7.5.
        random =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        custom =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Both amounts are required and are checked in order, so when both keys are absent the error
    // names random.
    if (random == null) {
      Assertions.missingField(reader, "random");
      throw null;
    }
    if (custom == null) {
      Assertions.missingField(reader, "custom");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.ReplacementPrice(random, custom);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.ReplacementPrice value) throws IOException {
    writer.name("random");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRandom());
    writer.name("custom");
    // Keys are always written as random then custom, whatever order they arrived in.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustom());
  }
}
