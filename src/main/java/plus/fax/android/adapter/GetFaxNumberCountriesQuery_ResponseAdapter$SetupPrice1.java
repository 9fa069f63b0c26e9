/*
 * Converts the setup price object of a toll-free offer into GetFaxNumberCountriesQuery.SetupPrice1
 * and back, for use by the TollFree adapter. Two required double amounts, random and custom, are
 * read through Apollo's DoubleAdapter and written back in that order.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice1 implements Adapter<GetFaxNumberCountriesQuery.SetupPrice1> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice1 INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice1();

  /**
   * The order of this list sets the selectors: 0 random, 1 custom.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("random", "custom");

  @Override
  public GetFaxNumberCountriesQuery.SetupPrice1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Double random = null;
    Double custom = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // A JSON integer such as 2 is read as the double 2.0.
        random =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        custom =  Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // The TollFree adapter may treat the whole setup price as null, but once this object is
    // present both amounts must be there. When both are missing, random is reported first.
    if (random == null) {
      Assertions.missingField(reader, "random");
      throw null;
    }
    if (custom == null) {
      Assertions.missingField(reader, "custom");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.SetupPrice1(random, custom);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.SetupPrice1 value) throws IOException {
    writer.name("random");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getRandom());
    writer.name("custom");
    // The amounts are emitted as random then custom, independent of input order.
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustom());
  }
}
