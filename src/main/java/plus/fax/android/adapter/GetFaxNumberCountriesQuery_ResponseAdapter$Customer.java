/*
 * Adapts the customer object, which holds only a required credit object, between JSON and
 * GetFaxNumberCountriesQuery.Customer. Credit is read and written through the Credit adapter
 * wrapped in ObjectAdapter. This adapter is itself reached from the Data adapter, where the whole
 * customer may be null.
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

import plus.fax.android.GetFaxNumberCountriesQuery;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Customer implements Adapter<GetFaxNumberCountriesQuery.Customer> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Customer INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Customer();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("credit");

  @Override
  public GetFaxNumberCountriesQuery.Customer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    GetFaxNumberCountriesQuery.Credit credit = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // credit is read without a nullable wrapper, so the value under this key has to be an
        // object for the Credit adapter to consume.
        credit = new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Credit.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // An object without a credit key fails here rather than producing a Customer with no credit.
    if (credit == null) {
      Assertions.missingField(reader, "credit");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.Customer(credit);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Customer value) throws IOException {
    writer.name("credit");
    // The write mirrors the read: ObjectAdapter adds the braces around whatever the Credit adapter
    // emits.
    new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Credit.INSTANCE, false).toJson(writer, customScalarAdapters, value.getCredit());
  }
}
