/*
 * Translates the requirements object of a toll-free offer into
 * GetFaxNumberCountriesQuery.Requirements1 and back, for use by the TollFree adapter. It carries
 * an optional minimum plan type and an optional regulatory requirement type. Each is read and
 * written by its type adapter inside NullableAdapter, so a JSON null or a missing key simply
 * leaves that value null.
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

public final class GetFaxNumberCountriesQuery_ResponseAdapter$Requirements1 implements Adapter<GetFaxNumberCountriesQuery.Requirements1> {
  public static final GetFaxNumberCountriesQuery_ResponseAdapter$Requirements1 INSTANCE = new GetFaxNumberCountriesQuery_ResponseAdapter$Requirements1();

  /**
   * The selector values come from this order: 0 is minimumPlanTypeRequirement and 1 is
   * regulatoryRequirement.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("minimumPlanTypeRequirement", "regulatoryRequirement");

  @Override
  public GetFaxNumberCountriesQuery.Requirements1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // planType stores the minimumPlanTypeRequirement value under a shorter local name.
    PlanType planType = null;
    RegulatoryRequirementType regulatoryRequirement = null;
    while (true) {
      int selector = reader.selectName(RESPONSE_NAMES);
      if (selector == 0) {
        planType =  new NullableAdapter<>(PlanType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
      } else if (selector == 1) {
        // For a JSON null, NullableAdapter gives null; otherwise
        // RegulatoryRequirementType_ResponseAdapter converts the value.
        regulatoryRequirement =  new NullableAdapter<>(RegulatoryRequirementType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
      } else {
        break;
      }
    }
    // No presence check is made, so an object holding only regulatoryRequirement gives
    // Requirements1(null, that value).
    return new GetFaxNumberCountriesQuery.Requirements1(planType, regulatoryRequirement);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetFaxNumberCountriesQuery.Requirements1 value) throws IOException {
    writer.name("minimumPlanTypeRequirement");
    new NullableAdapter<>(PlanType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getMinimumPlanTypeRequirement());
    writer.name("regulatoryRequirement");
    // Nulls are written as JSON null, so both keys always appear in the output.
    new NullableAdapter<>(RegulatoryRequirementType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRegulatoryRequirement());
  }
}
