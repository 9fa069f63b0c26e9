/*
 * Wraps the optional billingInfo object of the response in InitUpgradeFlowQuery.BillingData and
 * hands the inner object to the BillingInfo adapter in both directions. It has no required keys,
 * so an object without billingInfo yields a BillingData holding null.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.BillingData;
import plus.fax.android.InitUpgradeFlowQuery.BillingInfo;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$BillingData implements Adapter<InitUpgradeFlowQuery.BillingData> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$BillingData instance = new InitUpgradeFlowQuery_ResponseAdapter$BillingData();
    public static final List responseNames = CollectionsKt.listOf("billingInfo");
    @Override
    public BillingData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BillingInfo billingInfo = null;
        // Only index 0 is a known key, and the first other result from selectName ends reading; a
        // repeated billingInfo key overwrites the earlier value.
        while (jsonReader.selectName(responseNames) == 0) {
            // The true flag asks ObjectAdapter to buffer the object, which BillingInfo's fromJson
            // needs because it rewinds the reader to read its fragment from the start.
            billingInfo = (BillingInfo) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$BillingInfo.instance, true), jsonReader, customScalarAdapters);
        }
        return new BillingData(billingInfo);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, BillingData billingData) throws IOException {
        jsonWriter.name("billingInfo");
        // Writing uses the same buffered ObjectAdapter, wrapped in NullableAdapter so that a null
        // billingInfo is written as JSON null.
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$BillingInfo.instance, true)).toJson(jsonWriter, customScalarAdapters, billingData.getBillingInfo());
    }
}
