/*
 * Reads and writes the Subscription part of a GetCustomerQuery response. It holds an id, the
 * manager type under the JSON name managedBy, expiresAt and lastRechargeDate as doubles, a Period,
 * and the autoRenew flag. fromJson collects the six fields in any order through the standard
 * scalar adapters and the SubscriptionManagerType and Period adapters. It then checks that each
 * field is present before building GetCustomerQuery.Subscription, and toJson writes the fields
 * back in RESPONSE_NAMES order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.SubscriptionManagerType;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.SubscriptionManagerType_ResponseAdapter;

public final class GetCustomerQuery_ResponseAdapter$Subscription implements Adapter<GetCustomerQuery.Subscription> {
    public static final GetCustomerQuery_ResponseAdapter$Subscription INSTANCE = new GetCustomerQuery_ResponseAdapter$Subscription();

    /**
     * Indexes 0 to 5 follow this list: id, managedBy, expiresAt, period, lastRechargeDate,
     * autoRenew. Adding or moving a name means renumbering the branches in fromJson.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "managedBy", "expiresAt", "period", "lastRechargeDate", "autoRenew"});

    @Override
    public final GetCustomerQuery.Subscription fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        // Holds the value read for the managedBy key. The JSON name differs from the variable
        // name, so the missing-field message names managedBy.
        SubscriptionManagerType subscriptionManagerType = null;
        Double expiresAt = null;
        Period period = null;
        Double lastRechargeDate = null;
        Boolean autoRenew = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                // Decoding of the manager type is left to
                // SubscriptionManagerType_ResponseAdapter.parse, which reads the reader's current
                // value.
                subscriptionManagerType = SubscriptionManagerType_ResponseAdapter.parse(reader, customScalarAdapters);
            } else if (selectName == 2) {
                expiresAt = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 3) {
                period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
            } else if (selectName == 4) {
                lastRechargeDate = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 5) {
                // The checks follow the field order, so if both period and autoRenew are absent
                // only period is reported. missingField raises the error, and throw null marks the
                // branch as not returning.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (subscriptionManagerType == null) {
                    Assertions.missingField(reader, "managedBy");
                    throw null;
                }
                if (expiresAt == null) {
                    Assertions.missingField(reader, "expiresAt");
                    throw null;
                }
                // The double is unboxed right after its own null check. For example, an expiresAt
                // of 1.7E9 becomes the primitive 1.7E9 passed to the constructor; lastRechargeDate
                // is handled the same way further down.
                double doubleValue = expiresAt.doubleValue();
                if (period == null) {
                    Assertions.missingField(reader, "period");
                    throw null;
                }
                if (lastRechargeDate == null) {
                    Assertions.missingField(reader, "lastRechargeDate");
                    throw null;
                }
                double doubleValue2 = lastRechargeDate.doubleValue();
                if (autoRenew == null) {
                    Assertions.missingField(reader, "autoRenew");
                    throw null;
                }
                return new GetCustomerQuery.Subscription(id, subscriptionManagerType, doubleValue, period, doubleValue2, autoRenew.booleanValue());
            } else {
                autoRenew = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Subscription o) throws IOException {
        GetCustomerQuery.Subscription value = o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("managedBy");
        // The manager type and the period go through their own write methods rather than a scalar
        // adapter, matching how they are read.
        SubscriptionManagerType_ResponseAdapter.write(writer, customScalarAdapters, value.getManagedBy());
        writer.name("expiresAt");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getExpiresAt());
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("lastRechargeDate");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getLastRechargeDate());
        writer.name("autoRenew");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getAutoRenew());
    }
}
