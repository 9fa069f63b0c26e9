/*
 * Reads and writes the customer object of the InitUpgradeFlowQuery response: a string id, nested
 * billingData, credit and regulatoryData objects, and a list of subscriptions. Each nested value
 * goes to its own response adapter wrapped in ObjectAdapter, which handles the braces of that
 * nested object around the adapter. Subscriptions use the same wrapped adapter with
 * GeneralUtils.readList on input and ListAdapter on output. Like the other adapters here, this one
 * expects the caller to open and close its own enclosing object.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.GeneralUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Customer implements Adapter<InitUpgradeFlowQuery.Customer> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Customer instance = new InitUpgradeFlowQuery_ResponseAdapter$Customer();
    /**
     * selectName returns indexes 0 to 4 in this order, and each index picks a branch below, so the
     * list and the branches must change together.
     */
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"id", "billingData", "credit", "regulatoryData",
            "subscriptions"});

    @Override
    public final InitUpgradeFlowQuery.Customer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        InitUpgradeFlowQuery.BillingData billingData = null;
        InitUpgradeFlowQuery.Credit credit = null;
        InitUpgradeFlowQuery.RegulatoryData regulatoryData = null;
        List subscriptions = null;
        while (true) {
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                // ObjectAdapter with false as its second argument reads the nested object straight
                // from the stream, calling beginObject and endObject around the BillingData
                // adapter.
                billingData = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$BillingData.instance, false).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                credit = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Credit.instance, false).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                regulatoryData = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$RegulatoryData.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 4) {
                // Each element of the subscriptions array is read as its own object through the
                // Subscription adapter.
                subscriptions = GeneralUtils.readList(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Subscription.INSTANCE, false), jsonReader, customScalarAdapters);
            } else {
                // All five fields are required. They are checked in the order id, billingData,
                // credit, regulatoryData, subscriptions, and the first absent one is reported by
                // name through Assertions.missingField.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                if (billingData == null) {
                    Assertions.missingField(jsonReader, "billingData");
                    throw null;
                }
                if (credit == null) {
                    Assertions.missingField(jsonReader, "credit");
                    throw null;
                }
                if (regulatoryData == null) {
                    Assertions.missingField(jsonReader, "regulatoryData");
                    throw null;
                }
                if (subscriptions == null) {
                    Assertions.missingField(jsonReader, "subscriptions");
                    throw null;
                }
                return new InitUpgradeFlowQuery.Customer(id, billingData, credit, regulatoryData, subscriptions);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Customer customer) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, customer.getId());
        jsonWriter.name("billingData");
        // toJson writes the keys in the same order as responseFields, and each nested object is
        // wrapped exactly as it is when read.
        new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$BillingData.instance, false).toJson(jsonWriter, customScalarAdapters, customer.getBillingData());
        jsonWriter.name("credit");
        new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Credit.instance, false).toJson(jsonWriter, customScalarAdapters, customer.getCredit());
        jsonWriter.name("regulatoryData");
        new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$RegulatoryData.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, customer.getRegulatoryData());
        jsonWriter.name("subscriptions");
        // Writes subscriptions as a JSON array with each element in its own object, mirroring the
        // readList call in fromJson.
        new ListAdapter<>(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Subscription.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, customer.getSubscriptions());
    }
}
