/*
 * Reads and writes one shop item: a string id, a unit price and a credit amount as doubles, a
 * name, a hiddenByDefault flag and an optional notAvailable value of type Error. AlohiCredit reads
 * and writes the elements of its "items" list through INSTANCE wrapped in an ObjectAdapter. That
 * wrapper supplies each element's braces, so this adapter handles only the keys inside them.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetAlohiCreditShopItemsQuery;
import plus.fax.android.type.adapter.Error_ResponseAdapter;

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$Item implements Adapter<GetAlohiCreditShopItemsQuery.Item> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$Item INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$Item();

  /**
   * Indexes 0 to 5 match the switch cases; for example, "name" is 3.
   */
  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("id", "unitPrice", "creditAmount", "name", "hiddenByDefault", "notAvailable");

  @Override
  public GetAlohiCreditShopItemsQuery.Item fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;
    Double unitPrice = null;
    Double creditAmount = null;
    String name = null;
    Boolean hiddenByDefault = null;
    plus.fax.android.type.Error notAvailable = null;
    while (true) {
      // Keys may arrive in any order. Each known key fills its local variable, a repeated key
      // overwrites the earlier value, and -1 at the end of the object leads to default.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          unitPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          creditAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          hiddenByDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // notAvailable is the only field read through NullableAdapter, which returns null for a
          // JSON null before passing anything to Error_ResponseAdapter. The other five fields have
          // no such wrapper.
          NullableAdapter nullableAdapter = new NullableAdapter(Error_ResponseAdapter.INSTANCE);
          plus.fax.android.type.Error notAvailableValue = (plus.fax.android.type.Error) nullableAdapter.fromJson(reader, customScalarAdapters);
          notAvailable = notAvailableValue;
          break;
        // Required fields are checked in the order id, unitPrice, creditAmount, name,
        // hiddenByDefault, and the first absent one is reported. For example, an object with only
        // id and name fails on unitPrice. A missing notAvailable is not an error and leaves null.
        default:
          // no further known fields: all fields but notAvailable are required
          if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
          }
          if (unitPrice == null) {
            Assertions.missingField(reader, "unitPrice");
            throw null;
          }
          // Each value is unboxed only after its null check, so a missing field is reported by
          // name instead of failing during conversion to the primitive.
          double d = unitPrice.doubleValue();
          if (creditAmount == null) {
            Assertions.missingField(reader, "creditAmount");
            throw null;
          }
          double d2 = creditAmount.doubleValue();
          if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
          }
          if (hiddenByDefault == null) {
            Assertions.missingField(reader, "hiddenByDefault");
            throw null;
          }
          boolean bool = hiddenByDefault.booleanValue();
          return new GetAlohiCreditShopItemsQuery.Item(id, d, d2, name, bool, notAvailable);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.Item value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("unitPrice");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getUnitPrice());
    writer.name("creditAmount");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCreditAmount());
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("hiddenByDefault");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getHiddenByDefault());
    // notAvailable is always written, as JSON null when it has no value, so the output always
    // carries all six keys.
    writer.name("notAvailable");
    NullableAdapter nullableAdapter = new NullableAdapter(Error_ResponseAdapter.INSTANCE);
    nullableAdapter.toJson(writer, customScalarAdapters, value.getNotAvailable());
  }
}
