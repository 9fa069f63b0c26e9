/*
 * Converts a JSON object into an AlohiCredit value, which holds a minimum and a maximum custom
 * credit amount and a list of shop items, and writes such a value back out under the same three
 * keys. fromJson fills one local per known key and builds the result only after the last known key
 * is read. Each list element goes through the Item adapter wrapped in an ObjectAdapter. The braces
 * of this object come from the ShopItems adapter, which wraps INSTANCE in an ObjectAdapter.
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

import plus.fax.android.GetAlohiCreditShopItemsQuery;

import unnamed.GeneralUtils;

public final class GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit implements Adapter<GetAlohiCreditShopItemsQuery.AlohiCredit> {
  public static final GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit INSTANCE = new GetAlohiCreditShopItemsQuery_ResponseAdapter$AlohiCredit();

  /**
   * The positions in this list are the case labels in fromJson, so reordering it means renumbering
   * the switch.
   */
  public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf("customCreditMinAmount", "customCreditMaxAmount", "items");

  @Override
  public GetAlohiCreditShopItemsQuery.AlohiCredit fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    Double customCreditMinAmount = null;
    Double customCreditMaxAmount = null;
    ArrayList items = null;
    while (true) {
      // selectName gives the index of the next known key, skips unknown keys and their values, and
      // gives -1 at the end of the object. For example, keys arriving as items,
      // customCreditMinAmount, customCreditMaxAmount give 2, 0, 1 and then -1, which falls to
      // default. A repeated key overwrites the earlier value.
      switch (reader.selectName(RESPONSE_KEYS)) {
        case 0:
          customCreditMinAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          customCreditMaxAmount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The ObjectAdapter is unbuffered, so it reads each list element's braces around the
          // Item adapter directly from the stream.
          ObjectAdapter itemAdapter = new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$Item.INSTANCE, false);
          ArrayList list = GeneralUtils.readList(itemAdapter, reader, customScalarAdapters);
          items = list;
          break;
        default:
          // no further known fields: all required ones must have been read
          if (customCreditMinAmount == null) {
            Assertions.missingField(reader, "customCreditMinAmount");
            throw null;
          }
          double d = customCreditMinAmount.doubleValue();
          if (customCreditMaxAmount == null) {
            Assertions.missingField(reader, "customCreditMaxAmount");
            throw null;
          }
          double d2 = customCreditMaxAmount.doubleValue();
          if (items == null) {
            Assertions.missingField(reader, "items");
            throw null;
          }
          return new GetAlohiCreditShopItemsQuery.AlohiCredit(d, d2, items);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetAlohiCreditShopItemsQuery.AlohiCredit value) throws IOException {
    // Keys are written in this fixed order whatever order they arrived in, and the enclosing
    // ObjectAdapter writes the surrounding braces.
    writer.name("customCreditMinAmount");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustomCreditMinAmount());
    writer.name("customCreditMaxAmount");
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getCustomCreditMaxAmount());
    writer.name("items");
    ListAdapter listAdapter = new ListAdapter(new ObjectAdapter(GetAlohiCreditShopItemsQuery_ResponseAdapter$Item.INSTANCE, false));
    listAdapter.toJson(writer, customScalarAdapters, value.getItems());
  }
}
