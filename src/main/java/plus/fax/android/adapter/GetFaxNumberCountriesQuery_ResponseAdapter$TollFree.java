/*
 * Handles the toll-free offer for a country: optional requirements and setupPrice objects plus a
 * required replacementPrice object. It has the same structure as the Local adapter but works with
 * the numbered types Requirements1, SetupPrice1 and ReplacementPrice1 and their adapters. Each
 * nested object is wrapped in ObjectAdapter. The optional ones go through CommonUtils.readNullable
 * when reading and through NullableAdapter when writing.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;

import unnamed.CommonUtils;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$TollFree implements Adapter<GetFaxNumberCountriesQuery.TollFree> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$TollFree INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$TollFree();

  /**
   * The selector indexes follow this order: 0 requirements, 1 setupPrice, 2 replacementPrice.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("requirements", "setupPrice", "replacementPrice");

  @Override
  public GetFaxNumberCountriesQuery.TollFree fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    GetFaxNumberCountriesQuery.Requirements1 requirements = null;
    GetFaxNumberCountriesQuery.SetupPrice1 setupPrice = null;
    GetFaxNumberCountriesQuery.ReplacementPrice1 replacementPrice = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // The cast readNullable result is stored without a check, so an absent or null
        // requirements stays null.
        requirements = (GetFaxNumberCountriesQuery.Requirements1) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Requirements1.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 1) {
        setupPrice = (GetFaxNumberCountriesQuery.SetupPrice1) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice1.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 2) {
        // replacementPrice skips the nullable route and is read straight through ObjectAdapter, so
        // it is expected to be an object.
        replacementPrice = new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice1.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Only replacementPrice is required. An object lacking it fails here even if requirements and
    // setupPrice were read successfully.
    if (replacementPrice == null) {
      Assertions.missingField(reader, "replacementPrice");
      throw null;
    }
    // For example, an object with only replacementPrice yields TollFree(null, null,
    // replacementPrice).
    return new GetFaxNumberCountriesQuery.TollFree(requirements, setupPrice, replacementPrice);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.TollFree value) throws IOException {
    writer.name("requirements");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Requirements1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRequirements());
    writer.name("setupPrice");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSetupPrice());
    writer.name("replacementPrice");
    // The price is written without a nullable wrapper, in line with the required check in
    // fromJson.
    new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice1.INSTANCE, false).toJson(writer, customScalarAdapters, value.getReplacementPrice());
  }
}
