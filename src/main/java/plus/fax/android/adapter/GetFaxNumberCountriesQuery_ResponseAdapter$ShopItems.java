/*
 * Adapts the shopItems object, whose only key is an optional faxNumbers object, to
 * GetFaxNumberCountriesQuery.ShopItems and back. It sits between the Data adapter and the
 * FaxNumbers adapter and passes the nested object down through ObjectAdapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

import unnamed.CommonUtils;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$ShopItems implements Adapter<GetFaxNumberCountriesQuery.ShopItems> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$ShopItems INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$ShopItems();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faxNumbers");

  @Override
  public GetFaxNumberCountriesQuery.ShopItems fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    GetFaxNumberCountriesQuery.FaxNumbers faxNumbers = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // The readNullable result is cast to FaxNumbers and kept even when it is null.
        faxNumbers = (GetFaxNumberCountriesQuery.FaxNumbers) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$FaxNumbers.INSTANCE, false), reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // With no faxNumbers key, the ShopItems is still built and holds null.
    return new GetFaxNumberCountriesQuery.ShopItems(faxNumbers);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.ShopItems value) throws IOException {
    writer.name("faxNumbers");
    // A null faxNumbers is written as JSON null by NullableAdapter and never reaches the
    // FaxNumbers adapter.
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$FaxNumbers.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFaxNumbers());
  }
}
