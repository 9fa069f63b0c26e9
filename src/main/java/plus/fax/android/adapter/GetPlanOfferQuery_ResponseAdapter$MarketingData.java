/*
 * Converts marketing data between JSON and GetPlanOfferQuery.MarketingData. Its only field,
 * faxRetentionFlow, is optional, and the nested object is handled by the FaxRetentionFlow adapter.
 * The read and write paths mirror Data: a name loop on read and a NullableAdapter on write.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;

import unnamed.CommonUtils;

public final class GetPlanOfferQuery_ResponseAdapter$MarketingData implements Adapter<GetPlanOfferQuery.MarketingData> {
    public static final GetPlanOfferQuery_ResponseAdapter$MarketingData instance = new GetPlanOfferQuery_ResponseAdapter$MarketingData();
    public static final List<String> responseNames = CollectionsKt.listOf("faxRetentionFlow");

    @Override
    public GetPlanOfferQuery.MarketingData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetPlanOfferQuery.FaxRetentionFlow faxRetentionFlow = null;
        // The loop stops at the first index other than 0. If faxRetentionFlow is absent, the local
        // stays null and is passed on as it is, with no missing-field check.
        while (jsonReader.selectName(responseNames) == 0) {
            Adapter scalarAdapter = Adapters.StringAdapter;
            faxRetentionFlow = (GetPlanOfferQuery.FaxRetentionFlow) CommonUtils.readNullable(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$FaxRetentionFlow.instance, false), jsonReader,
                    customScalarAdapters);
        }

        return new GetPlanOfferQuery.MarketingData(faxRetentionFlow);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetPlanOfferQuery.MarketingData marketingData) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();

        jsonWriter.name("faxRetentionFlow");
        Adapter scalarAdapter = Adapters.StringAdapter;
        // The NullableAdapter lets a null getFaxRetentionFlow be written as a JSON null instead of
        // reaching the object adapter.
        new NullableAdapter(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$FaxRetentionFlow.instance, false)).toJson(jsonWriter, customScalarAdapters, marketingData.getFaxRetentionFlow());
    }
}
