/*
 * Top-level adapter for the query's data object, which holds an optional customer and an optional
 * shopItems branch. fromJson passes each to its own adapter, Customer or ShopItems, and builds
 * Data from whatever was found. toJson writes both keys and emits null through NullableAdapter.
 * From here the reading descends ShopItems, FaxNumbers, Countries and Country, then Local or
 * TollFree with their price and requirement objects.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Data implements Adapter<GetFaxNumberCountriesQuery.Data> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Data INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Data();

  /**
   * Index 0 selects customer and index 1 selects shopItems in the loop below.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("customer", "shopItems");

  @Override
  public GetFaxNumberCountriesQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    GetFaxNumberCountriesQuery.Customer customer = null;
    GetFaxNumberCountriesQuery.ShopItems shopItems = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // customer goes through CommonUtils.readNullable around the Customer adapter, and the cast
        // result is kept as it is, null included.
        customer = (GetFaxNumberCountriesQuery.Customer) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Customer.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 1) {
        shopItems = (GetFaxNumberCountriesQuery.ShopItems) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ShopItems.INSTANCE, false), reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // No field is checked here, so an empty data object gives Data(null, null) instead of an
    // error.
    return new GetFaxNumberCountriesQuery.Data(customer, shopItems);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Data value) throws IOException {
    writer.name("customer");
    // Both keys are always written, even when null, so the output carries customer and shopItems
    // in every case.
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Customer.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCustomer());
    writer.name("shopItems");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ShopItems.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getShopItems());
  }
}
