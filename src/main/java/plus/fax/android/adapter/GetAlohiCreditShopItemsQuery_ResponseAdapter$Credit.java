/*
 * Reads and writes a Credit object whose only field, "currency", is handled by
 * Currency_ResponseAdapter. The braces come from the ObjectAdapter that the Customer adapter wraps
 * around INSTANCE.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetAlohiCreditShopItemsQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit implements Adapter<GetAlohiCreditShopItemsQuery.Credit> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit();

  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("currency");

  @Override
  public GetAlohiCreditShopItemsQuery.Credit fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    Currency currency = null;
    // With a single known key, selectName returns only 0 or -1. The loop therefore runs once for
    // each "currency" key and stops at the end of the object, and a repeated key leaves its last
    // value.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      currency = Currency_ResponseAdapter.parse(reader, customScalarAdapters);
    }
    // An object without the key arrives here with currency still null and fails through
    // missingField.
    if (currency == null) {
      Assertions.missingField(reader, "currency");
      throw null;
    }
    return new GetAlohiCreditShopItemsQuery.Credit(currency);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.Credit value) throws IOException {
    writer.name("currency");
    Currency_ResponseAdapter.write(writer, customScalarAdapters, value.getCurrency());
  }
}
