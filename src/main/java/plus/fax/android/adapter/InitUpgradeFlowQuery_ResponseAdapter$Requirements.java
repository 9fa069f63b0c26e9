/*
 * Converts the requirements object, an optional minimum plan type and an optional regulatory
 * requirement type, between JSON and InitUpgradeFlowQuery.Requirements. The Local adapter reaches
 * it through an ObjectAdapter. Both values are enums read and written by their type adapters
 * wrapped in NullableAdapter, so neither is required.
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

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.RegulatoryRequirementType;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;
import plus.fax.android.type.adapter.RegulatoryRequirementType_ResponseAdapter;

public final class InitUpgradeFlowQuery_ResponseAdapter$Requirements implements Adapter<InitUpgradeFlowQuery.Requirements> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Requirements INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$Requirements();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("minimumPlanTypeRequirement", "regulatoryRequirement");

    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.Requirements fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PlanType planType = null;
        RegulatoryRequirementType regulatoryRequirementType = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            // Index 0 reads minimumPlanTypeRequirement and 1 reads regulatoryRequirement. Any
            // other index returns at once, so an absent key just leaves its value null; there is
            // no missing-field check.
            if (index == 0) {
                planType = (PlanType) new NullableAdapter(PlanType_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                // continue restarts the loop. Without it, control would drop to the
                // regulatoryRequirement read below and consume the next value under the wrong
                // field.
                continue;
            } else if (index != 1) {
                return new InitUpgradeFlowQuery.Requirements(planType, regulatoryRequirementType);
            }
            regulatoryRequirementType = (RegulatoryRequirementType) new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Requirements requirements) throws IOException {
        // NullableAdapter writes a JSON null for an unset requirement, so both keys always appear
        // in the output.
        jsonWriter.name("minimumPlanTypeRequirement");
        new NullableAdapter(PlanType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, requirements.getMinimumPlanTypeRequirement());
        jsonWriter.name("regulatoryRequirement");
        new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, requirements.getRegulatoryRequirement());
    }
}
