/*
 * Converts the setup price object of a local offer, with two numeric amounts random and custom, to
 * GetFaxNumberCountriesQuery.SetupPrice and back. Both values go through Apollo's DoubleAdapter,
 * and fromJson builds a result only when both keys were present.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice implements Adapter<GetFaxNumberCountriesQuery.SetupPrice> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice();

  /**
   * Index 0 selects random and index 1 selects custom in fromJson.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("random", "custom");

  @Override
  public GetFaxNumberCountriesQuery.SetupPrice fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Double random = null;
    Double custom = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // DoubleAdapter reads a JSON number as a double, so 10 becomes 10.0.
        random =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        custom =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Both amounts are mandatory even though the whole SetupPrice is optional in Local. A present
    // SetupPrice object without custom still fails here.
    if (random == null) {
      Assertions.missingField(reader, "random");
      throw null;
    }
    if (custom == null) {
      Assertions.missingField(reader, "custom");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.SetupPrice(random, custom);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.SetupPrice value) throws IOException {
    writer.name("random");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRandom());
    writer.name("custom");
    // The output order is always random, then custom.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustom());
  }
}
