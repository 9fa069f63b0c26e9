/*
 * Converts the replacement price object of a toll-free offer into
 * GetFaxNumberCountriesQuery.ReplacementPrice1 and back, for use by the TollFree adapter. It reads
 * two required double amounts, random and custom, through Apollo's DoubleAdapter and writes them
 * back in the same fixed order.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice1 implements Adapter<GetFaxNumberCountriesQuery.ReplacementPrice1> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice1 INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice1();

  /**
   * The order here fixes the selectors: 0 is random and 1 is custom.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("random", "custom");

  @Override
  public GetFaxNumberCountriesQuery.ReplacementPrice1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Double random = null;
    Double custom = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // DoubleAdapter yields a double, so an integer such as 3 in the JSON is stored as 3.0.
        random =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        custom =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // A missing random or custom aborts the read through Assertions.missingField. random is
    // checked first, so it is the one reported when both are absent.
    if (random == null) {
      Assertions.missingField(reader, "random");
      throw null;
    }
    if (custom == null) {
      Assertions.missingField(reader, "custom");
      throw null;
    }
    // Reaching this line means both amounts were present.
    return new GetFaxNumberCountriesQuery.ReplacementPrice1(random, custom);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetFaxNumberCountriesQuery.ReplacementPrice1 value) throws IOException {
    writer.name("random");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRandom());
    writer.name("custom");
    // custom is written second, after random, regardless of the input key order.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustom());
  }
}
