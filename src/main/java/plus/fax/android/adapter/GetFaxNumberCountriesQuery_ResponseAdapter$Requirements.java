/*
 * Translates the requirements object of a local offer to GetFaxNumberCountriesQuery.Requirements
 * and back. The object has an optional minimum plan type and an optional regulatory requirement
 * type. Each value is handled by its own type adapter, PlanType_ResponseAdapter or
 * RegulatoryRequirementType_ResponseAdapter, wrapped in NullableAdapter so that JSON null maps to
 * Java null in both directions.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxNumberCountriesQuery;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.RegulatoryRequirementType;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;
import plus.fax.android.type.adapter.RegulatoryRequirementType_ResponseAdapter;

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Requirements implements Adapter<GetFaxNumberCountriesQuery.Requirements> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Requirements INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Requirements();

  /**
   * Index 0 is minimumPlanTypeRequirement and index 1 is regulatoryRequirement.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("minimumPlanTypeRequirement", "regulatoryRequirement");

  @Override
  public GetFaxNumberCountriesQuery.Requirements fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // planType holds the value of the minimumPlanTypeRequirement key, so the local name differs
    // from both the key and the getter that toJson uses.
    PlanType planType = null;
    RegulatoryRequirementType regulatoryRequirement = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        // NullableAdapter returns null for a JSON null and otherwise delegates to
        // PlanType_ResponseAdapter.
        planType =  new NullableAdapter<>(PlanType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        regulatoryRequirement =  new NullableAdapter<>(RegulatoryRequirementType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // Neither field is required, so an empty object yields Requirements(null, null).
    return new GetFaxNumberCountriesQuery.Requirements(planType, regulatoryRequirement);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxNumberCountriesQuery.Requirements value) throws IOException {
    writer.name("minimumPlanTypeRequirement");
    // The value is written under the full key name minimumPlanTypeRequirement, the same name that
    // fromJson matches.
    new NullableAdapter<>(PlanType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getMinimumPlanTypeRequirement());
    writer.name("regulatoryRequirement");
    new NullableAdapter<>(RegulatoryRequirementType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRegulatoryRequirement());
  }
}
