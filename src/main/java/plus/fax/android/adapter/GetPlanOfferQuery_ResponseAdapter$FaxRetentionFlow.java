/*
 * Converts the object that carries one required planOffered value between JSON and
 * GetPlanOfferQuery.FaxRetentionFlow. Both directions hand the nested object to the PlanOffered
 * adapter wrapped in ObjectAdapter, so this adapter deals only with the single field name and the
 * rule that the value must be present.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;

public final class GetPlanOfferQuery_ResponseAdapter$FaxRetentionFlow implements Adapter<GetPlanOfferQuery.FaxRetentionFlow> {
    public static final GetPlanOfferQuery_ResponseAdapter$FaxRetentionFlow instance = new GetPlanOfferQuery_ResponseAdapter$FaxRetentionFlow();
    public static final List<String> responseNames = CollectionsKt.listOf("planOffered");

    @Override
    public GetPlanOfferQuery.FaxRetentionFlow fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetPlanOfferQuery.PlanOffered planOffered = null;
        // Only index 0 keeps the loop going, and any other index ends the read. A repeated
        // planOffered key overwrites the earlier value.
        while (jsonReader.selectName(responseNames) == 0) {
            Adapter scalarAdapter = Adapters.StringAdapter;
            planOffered =
                    (GetPlanOfferQuery.PlanOffered) new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$PlanOffered.instance, false).fromJson(jsonReader,
                            customScalarAdapters);
        }
        // Unlike customer in Data, this field is required. If planOffered never arrived,
        // missingField is called and parsing ends with an exception, so no FaxRetentionFlow is
        // built with a null plan.
        if (planOffered != null) {
            return new GetPlanOfferQuery.FaxRetentionFlow(planOffered);
        }
        Assertions.missingField(jsonReader, "planOffered");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                       GetPlanOfferQuery.FaxRetentionFlow faxRetentionFlow) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        jsonWriter.name("planOffered");
        Adapter scalarAdapter = Adapters.StringAdapter;
        // getPlanOffered is passed straight to the object adapter without a null wrapper, which
        // matches the non-null rule enforced on read.
        new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$PlanOffered.instance, false).toJson(jsonWriter, customScalarAdapters, faxRetentionFlow.getPlanOffered());
    }
}
