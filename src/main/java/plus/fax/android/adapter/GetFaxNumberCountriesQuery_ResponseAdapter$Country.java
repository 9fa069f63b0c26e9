/*
 * Decodes and encodes one country entry of the query result: a required iso string plus optional
 * local and toll-free offers. The local and tollFree objects go to the Local and TollFree
 * adapters, each wrapped in ObjectAdapter for the object braces. fromJson accepts either of them
 * absent or null, and toJson writes JSON null for a null value through NullableAdapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

import unnamed.CommonUtils;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Country implements Adapter<GetFaxNumberCountriesQuery.Country> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Country INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Country();

  /**
   * The selector indexes follow this order, so 0 is iso, 1 is local and 2 is tollFree.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("iso", "local", "tollFree");

  @Override
  public GetFaxNumberCountriesQuery.Country fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String iso = null;
    GetFaxNumberCountriesQuery.Local local = null;
    GetFaxNumberCountriesQuery.TollFree tollFree = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        iso = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        // The result of CommonUtils.readNullable is cast to Local and stored without a check, so a
        // null result, like an absent key, leaves local null in the built Country.
        local = (GetFaxNumberCountriesQuery.Local) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Local.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 2) {
        tollFree = (GetFaxNumberCountriesQuery.TollFree) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$TollFree.INSTANCE, false), reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Only iso is enforced. For example, an object holding just iso yields a Country whose local
    // and tollFree are both null.
    if (iso == null) {
      Assertions.missingField(reader, "iso");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.Country(iso, local, tollFree);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Country value) throws IOException {
    writer.name("iso");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getIso());
    writer.name("local");
    // Keys are written in the fixed order iso, local, tollFree, whatever order they were read in.
    // A null offer reaches NullableAdapter and never the Local or TollFree adapter.
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Local.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getLocal());
    writer.name("tollFree");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$TollFree.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTollFree());
  }
}
