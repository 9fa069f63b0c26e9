/*
 * Reads and writes a ShopItems object whose single optional field, "alohiCredit", is handed to the
 * AlohiCredit adapter inside an unbuffered ObjectAdapter. The Data adapter wraps INSTANCE in an
 * ObjectAdapter, which supplies this object's braces.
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

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems implements Adapter<GetAlohiCreditShopItemsQuery.ShopItems> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$ShopItems();

  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("alohiCredit");

  @Override
  public GetAlohiCreditShopItemsQuery.ShopItems fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    GetAlohiCreditShopItemsQuery.AlohiCredit alohiCredit = null;
    // "alohiCredit" is the only known key, so selectName gives 0 for it and -1 at the end of the
    // object. A repeated key keeps its last value.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      ObjectAdapter alohiCreditAdapter = new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit.INSTANCE, false);
      GetAlohiCreditShopItemsQuery.AlohiCredit nullableAdapter = (GetAlohiCreditShopItemsQuery.AlohiCredit) CommonUtils.readNullable(alohiCreditAdapter, reader, customScalarAdapters);
      alohiCredit = nullableAdapter;
    }
    // There is no missing-field check, so an object without "alohiCredit" yields ShopItems(null).
    return new GetAlohiCreditShopItemsQuery.ShopItems(alohiCredit);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.ShopItems value) throws IOException {
    writer.name("alohiCredit");
    GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit alohiCreditAdapter = GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit.INSTANCE;
    ObjectAdapter objectAdapter = new ObjectAdapter(alohiCreditAdapter, false);
    // The field is written even when it is null, as JSON null, inside the braces that the caller's
    // ObjectAdapter adds.
    NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
    nullableAdapter.toJson(writer, customScalarAdapters, value.getAlohiCredit());
  }
}
