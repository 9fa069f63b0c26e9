/*
 * Handles the local-number offer for a country: optional requirements and setupPrice objects plus
 * a required replacementPrice object. Each nested object goes to its own adapter (Requirements,
 * SetupPrice or ReplacementPrice), wrapped in ObjectAdapter. The two optional ones pass through
 * CommonUtils.readNullable on the way in and through NullableAdapter on the way out. TollFree
 * repeats this shape with the numbered Requirements1, SetupPrice1 and ReplacementPrice1 types.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Local implements Adapter<GetFaxNumberCountriesQuery.Local> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Local INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Local();

  /**
   * The selector indexes follow this order: 0 requirements, 1 setupPrice, 2 replacementPrice.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("requirements", "setupPrice", "replacementPrice");

  @Override
  public GetFaxNumberCountriesQuery.Local fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    GetFaxNumberCountriesQuery.Requirements requirements = null;
    GetFaxNumberCountriesQuery.SetupPrice setupPrice = null;
    GetFaxNumberCountriesQuery.ReplacementPrice replacementPrice = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // requirements and setupPrice are cast from readNullable and never checked afterwards, so
        // an absent or null value is kept as null.
        requirements = (GetFaxNumberCountriesQuery.Requirements) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Requirements.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 1) {
        setupPrice = (GetFaxNumberCountriesQuery.SetupPrice) CommonUtils.readNullable(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice.INSTANCE, false), reader, customScalarAdapters);
      } else if (selector == 2) {
        // replacementPrice is read directly through ObjectAdapter, without the nullable route used
        // for the other two keys, so a JSON null here is not accepted as an absent price.
        replacementPrice = new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice.INSTANCE, false).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Only replacementPrice is mandatory. For example, an object with just replacementPrice
    // produces Local(null, null, replacementPrice), while an object lacking it fails here.
    if (replacementPrice == null) {
      Assertions.missingField(reader, "replacementPrice");
      throw null;
    }
    return new GetFaxNumberCountriesQuery.Local(requirements, setupPrice, replacementPrice);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Local value) throws IOException {
    writer.name("requirements");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$Requirements.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getRequirements());
    writer.name("setupPrice");
    new NullableAdapter<>(new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$SetupPrice.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSetupPrice());
    writer.name("replacementPrice");
    // There is no NullableAdapter here, matching the required replacementPrice read in fromJson.
    new ObjectAdapter<>(GetFaxNumberCountriesQuery_ResponseAdapter$ReplacementPrice.INSTANCE, false).toJson(writer, customScalarAdapters, value.getReplacementPrice());
  }
}
