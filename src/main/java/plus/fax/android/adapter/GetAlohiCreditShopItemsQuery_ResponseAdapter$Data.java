/*
 * Top-level adapter for the query data: it reads and writes an object with two optional
 * sub-objects, "shopItems" and "customer". Each sub-object is handled by its own adapter through
 * an unbuffered ObjectAdapter. Reading goes from Data to ShopItems, then AlohiCredit, then Item on
 * one branch, and from Data to Customer, then Credit on the other. Every step passes the same
 * reader and CustomScalarAdapters. This adapter requires neither field.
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

import plus.fax.android.GetAlohiCreditShopItemsQuery;

import unnamed.CommonUtils;

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$Data implements Adapter<GetAlohiCreditShopItemsQuery.Data> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$Data INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$Data();

  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("shopItems", "customer");

  @Override
  public GetAlohiCreditShopItemsQuery.Data fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    GetAlohiCreditShopItemsQuery.ShopItems shopItems = null;
    GetAlohiCreditShopItemsQuery.Customer customer = null;
    while (true) {
      // Index 0 is shopItems and 1 is customer. Unknown keys are skipped inside selectName, so the
      // default branch is reached only by -1 at the end of the object.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
          ObjectAdapter shopItemsAdapter = new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems.INSTANCE, false);
          // readNullable may return null, and that null is stored as is.
          GetAlohiCreditShopItemsQuery.ShopItems nullableAdapter = (GetAlohiCreditShopItemsQuery.ShopItems) CommonUtils.readNullable(shopItemsAdapter, reader, customScalarAdapters);
          shopItems = nullableAdapter;
          break;
        case 1:
          ObjectAdapter customerAdapter = new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer.INSTANCE, false);
          GetAlohiCreditShopItemsQuery.Customer nullableAdapter2 = (GetAlohiCreditShopItemsQuery.Customer) CommonUtils.readNullable(customerAdapter, reader, customScalarAdapters);
          customer = nullableAdapter2;
          break;
        // A key that never appears leaves its field null, so an empty object {} yields Data(null,
        // null).
        default:
          // both fields are optional
          return new GetAlohiCreditShopItemsQuery.Data(shopItems, customer);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.Data value) throws IOException {
    // Both keys are always written. A null field is written as JSON null through NullableAdapter
    // rather than left out.
    writer.name("shopItems");
    GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems shopItemsAdapter = GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems.INSTANCE;
    ObjectAdapter objectAdapter = new ObjectAdapter(shopItemsAdapter, false);
    NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
    nullableAdapter.toJson(writer, customScalarAdapters, value.getShopItems());
    writer.name("customer");
    GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer customerAdapter = GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer.INSTANCE;
    ObjectAdapter objectAdapter2 = new ObjectAdapter(customerAdapter, false);
    NullableAdapter nullableAdapter2 = new NullableAdapter(objectAdapter2);
    nullableAdapter2.toJson(writer, customScalarAdapters, value.getCustomer());
  }
}
