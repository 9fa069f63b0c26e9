/*
 * Reads and writes the fax-number offer object nested under shopItems, made of a required id and a
 * required countries object. The countries object is handed to the Countries adapter, which holds
 * its own id and the list of Country entries. The key names id and countries therefore appear at
 * two nested levels, each handled by a different adapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$FaxNumbers implements Adapter<GetFaxNumberCountriesQuery.FaxNumbers> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$FaxNumbers INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$FaxNumbers();

  /**
   * These are the same names the Countries adapter uses, but here index 1 maps to a single object,
   * not to a list.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "countries");

  @Override
  public GetFaxNumberCountriesQuery.FaxNumbers fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    GetFaxNumberCountriesQuery.Countries countries = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        // Unlike the list read one level down, countries here is one object, passed to the
        // Countries adapter through ObjectAdapter.
        countries = new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Countries.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Both id and countries must have been seen. If both are absent, id is the one reported,
    // because it is checked first.
    if (id == null) {
      Assertions.missingField(reader, "id");
      throw null;
    }
    if (countries == null) {
      Assertions.missingField(reader, "countries");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.FaxNumbers(id, countries);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.FaxNumbers value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("countries");
    // countries is written without a nullable wrapper, matching the required check on read.
    new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Countries.INSTANCE, false).toJson(writer, customScalarAdapters, value.getCountries());
  }
}
