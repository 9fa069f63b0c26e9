/*
 * Converts a subscription JSON object to and from InitUpgradeFlowQuery.Subscription, where all six
 * fields are required. fromJson collects each field into a nullable local, then checks them in
 * list order and builds the result from unboxed values. toJson writes the six names in the same
 * order and boxes the primitive fields for the library adapters. Objects in items go through the
 * Item adapter, and period goes through Period_ResponseAdapter in both directions.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.adapter.Period_ResponseAdapter;

import unnamed.GeneralUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Subscription implements Adapter<InitUpgradeFlowQuery.Subscription> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Subscription INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$Subscription();
    /**
     * Indexes follow this order: id is 0, items 1, expiresAt 2, period 3, lastRechargeDate 4 and
     * autoRenew 5.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "items", "expiresAt", "period", "lastRechargeDate", "autoRenew");

    @Override
    public InitUpgradeFlowQuery.Subscription fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local stays null until its name is read. d holds expiresAt and d2 holds
        // lastRechargeDate, so swapping them would silently swap the two values in the result.
        Boolean bool = null;
        Double d = null;
        String str = null;
        ArrayList list = null;
        Period period = null;
        Double d2 = null;
        // The loop ends at the first index outside 0 to 5, and a repeated name overwrites the
        // earlier value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    break;
                                }
                                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                d2 = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                        }
                    } else {
                        d = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // Items are read with a buffered ObjectAdapter around the Item adapter, the
                    // same wrapping that toJson uses inside ListAdapter.
                    list = GeneralUtils.readList(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Item.instance, true), reader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The checks run in list order, so only the first absent field is reported. With id and
        // items present but both expiresAt and period absent, the error names expiresAt.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (list == null) {
            Assertions.missingField(reader, "items");
            throw null;
        } else if (d == null) {
            Assertions.missingField(reader, "expiresAt");
            throw null;
        } else {
            // expiresAt is unboxed only after its null check, which keeps d.doubleValue() from
            // throwing a NullPointerException.
            double doubleValue = d.doubleValue();
            if (period == null) {
                Assertions.missingField(reader, "period");
                throw null;
            } else if (d2 == null) {
                Assertions.missingField(reader, "lastRechargeDate");
                throw null;
            } else {
                double doubleValue2 = d2.doubleValue();
                // autoRenew is the last field checked, so reaching this point means the five
                // fields before it were present.
                if (bool != null) {
                    return new InitUpgradeFlowQuery.Subscription(str, list, doubleValue, period, doubleValue2, bool.booleanValue());
                }
                Assertions.missingField(reader, "autoRenew");
                throw null;
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Subscription subscription) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, subscription.getId());
        jsonWriter.name("items");
        new ListAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Item.instance, true)).toJson(jsonWriter, customScalarAdapters, subscription.getItems());
        jsonWriter.name("expiresAt");
        // Double.valueOf boxes the primitive getter result, because DoubleAdapter works on Double.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(subscription.getExpiresAt()));
        jsonWriter.name("period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, subscription.getPeriod());
        jsonWriter.name("lastRechargeDate");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(subscription.getLastRechargeDate()));
        jsonWriter.name("autoRenew");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(subscription.getAutoRenew()));
    }
}
