/*
 * Maps the customer's credit object, which carries a single currency value, to
 * GetFaxNumberCountriesQuery.Credit and back. The currency is read and written by the static parse
 * and write methods of Currency_ResponseAdapter. The enclosing Customer adapter supplies the
 * object braces through ObjectAdapter.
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

import plus.fax.android.GetFaxNumberCountriesQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Credit implements Adapter<GetFaxNumberCountriesQuery.Credit> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Credit INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Credit();

  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currency");

  @Override
  public GetFaxNumberCountriesQuery.Credit fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    Currency currency = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // The currency is converted by Currency_ResponseAdapter.parse rather than by a library
        // adapter, and its result is stored as it is.
        currency = Currency_ResponseAdapter.parse(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // A missing currency key leaves the value null, and the read fails here through
    // Assertions.missingField instead of building a Credit without a currency.
    if (currency == null) {
      Assertions.missingField(reader, "currency");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.Credit(currency);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Credit value) throws IOException {
    writer.name("currency");
    // No nullable wrapper is used on write, in line with the required check in fromJson.
    Currency_ResponseAdapter.write(writer, customScalarAdapters, value.getCurrency());
  }
}
