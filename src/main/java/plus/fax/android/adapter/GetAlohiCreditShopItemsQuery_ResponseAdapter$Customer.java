/*
 * Reads and writes a Customer object that holds one required "credit" sub-object. That sub-object
 * is handed to the Credit adapter inside an unbuffered ObjectAdapter, which reads and writes the
 * nested braces around it.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetAlohiCreditShopItemsQuery;

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer implements Adapter<GetAlohiCreditShopItemsQuery.Customer> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$Customer();

  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("credit");

  @Override
  public GetAlohiCreditShopItemsQuery.Customer fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    GetAlohiCreditShopItemsQuery.Credit credit = null;
    // The loop ends when selectName returns -1 at the end of the object. Unknown keys are skipped
    // inside selectName, and a repeated "credit" replaces the earlier one.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      // A new wrapper is built for each occurrence of the key. The false argument makes it read
      // the nested object straight from the stream without buffering.
      ObjectAdapter creditAdapter = new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit.INSTANCE, false);
      GetAlohiCreditShopItemsQuery.Credit objectAdapter = (GetAlohiCreditShopItemsQuery.Credit) creditAdapter.fromJson(reader, customScalarAdapters);
      credit = objectAdapter;
    }
    // "credit" is read without a NullableAdapter, so only an absent key reaches this check with
    // null.
    if (credit == null) {
      Assertions.missingField(reader, "credit");
      throw null;
    }
    return new GetAlohiCreditShopItemsQuery.Customer(credit);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.Customer value) throws IOException {
    writer.name("credit");
    GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit creditAdapter = GetAlohiCreditShopItemsQuery_ResponseAdapter$Credit.INSTANCE;
    ObjectAdapter objectAdapter = new ObjectAdapter(creditAdapter, false);
    objectAdapter.toJson(writer, customScalarAdapters, value.getCredit());
  }
}
