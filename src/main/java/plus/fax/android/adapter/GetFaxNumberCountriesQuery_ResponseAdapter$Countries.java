/*
 * Converts between the JSON of a countries container and GetFaxNumberCountriesQuery.Countries, as
 * an Apollo Adapter used through its shared INSTANCE. fromJson reads only the keys inside an
 * object whose braces the wrapping ObjectAdapter opens and closes. It collects an id string and a
 * list of Country values decoded by the Country adapter. toJson writes the same two keys back in a
 * fixed order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

import unnamed.GeneralUtils;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Countries implements Adapter<GetFaxNumberCountriesQuery.Countries> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Countries INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Countries();

  /**
   * The position of each name here is the selector value that fromJson branches on, so reordering
   * the list means renumbering those branches.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "countries");

  @Override
  public GetFaxNumberCountriesQuery.Countries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    ArrayList<GetFaxNumberCountriesQuery.Country> countries = null;
    while (true) {
      // selectName gives the position of the next recognised key, and any other result ends the
      // loop. Keys may therefore arrive in any order, and a repeated key overwrites the earlier
      // value.
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        // Each list element is an object read by the Country adapter inside ObjectAdapter, which
        // supplies the begin-object and end-object calls for every entry.
        countries = GeneralUtils.readList(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Country.INSTANCE, false), reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Both fields are required. If a key was absent, Assertions.missingField raises an exception
    // that names it, and the throw null only ends the branch.
    if (id == null) {
      Assertions.missingField(reader, "id");
      throw null;
    }
    if (countries == null) {
      Assertions.missingField(reader, "countries");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.Countries(id, countries);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Countries value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("countries");
    // The list is written through ListAdapter, with each Country wrapped in ObjectAdapter so that
    // every element gets its own braces.
    new ListAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Country.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCountries());
  }
}
