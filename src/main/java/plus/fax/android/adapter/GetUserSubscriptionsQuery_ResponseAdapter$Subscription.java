/*
 * Converts one subscription, with nine fields including a list of typed items, between JSON and
 * GetUserSubscriptionsQuery.Subscription. The Customer adapter reads and writes its subscriptions
 * list through INSTANCE. fromJson fills local variables by key position, in any key order, then
 * checks the required fields and builds the object. toJson writes the fields back in
 * RESPONSE_NAMES order. Items go through the Item adapter wrapped in a buffering ObjectAdapter,
 * because Item reads each object twice.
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

import plus.fax.android.GetUserSubscriptionsQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.SubscriptionManagerType;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.SubscriptionManagerType_ResponseAdapter;

import unnamed.GeneralUtils;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Subscription implements Adapter<GetUserSubscriptionsQuery.Subscription> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Subscription INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Subscription();
    /**
     * The case labels in fromJson match these positions, from 0 for id to 8 for items.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "managedBy", "externalId", "expiresAt", "reloadAt", "period", "lastRechargeDate", "autoRenew", "items"});

    @Override
    public final GetUserSubscriptionsQuery.Subscription fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The locals are declared in a different order from RESPONSE_NAMES. The switch matches
        // keys by position, not by this declaration order.
        SubscriptionManagerType managedBy = null;
        List items = null;
        String externalId = null;
        Double reloadAt = null;
        Period period = null;
        String id = null;
        Double expiresAt = null;
        Double lastRechargeDate = null;
        Boolean autoRenew = null;
        parsing:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    managedBy = SubscriptionManagerType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 2:
                    // externalId and reloadAt use nullable adapters and are never checked below,
                    // so either may be null in the result.
                    externalId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    expiresAt = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    reloadAt = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 6:
                    lastRechargeDate = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    autoRenew = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // The true flag makes ObjectAdapter buffer each item object, so that
                    // Item.fromJson can call reader.rewind() and read the object a second time for
                    // its fragment fields.
                    items = GeneralUtils.readList(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Item.INSTANCE, true), reader, customScalarAdapters);
                    break;
                default:
                    break parsing;
            }
        }
        // Seven fields are required and checked in the order id, managedBy, expiresAt, period,
        // lastRechargeDate, autoRenew, items. For example, a subscription lacking both expiresAt
        // and items reports "expiresAt".
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (managedBy == null) {
            Assertions.missingField(reader, "managedBy");
            throw null;
        } else if (expiresAt == null) {
            Assertions.missingField(reader, "expiresAt");
            throw null;
        } else if (period == null) {
            Assertions.missingField(reader, "period");
            throw null;
        } else if (lastRechargeDate == null) {
            Assertions.missingField(reader, "lastRechargeDate");
            throw null;
        } else if (autoRenew == null) {
            Assertions.missingField(reader, "autoRenew");
            throw null;
        } else if (items != null) {
            // The nullable externalId and reloadAt are passed as they are, while the checked
            // expiresAt, lastRechargeDate and autoRenew are unboxed to primitives.
            return new GetUserSubscriptionsQuery.Subscription(id, managedBy, externalId, expiresAt.doubleValue(), reloadAt, period, lastRechargeDate.doubleValue(), autoRenew.booleanValue(), items);
        } else {
            Assertions.missingField(reader, "items");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Subscription value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("managedBy");
        SubscriptionManagerType_ResponseAdapter.write(writer, customScalarAdapters, value.getManagedBy());
        writer.name("externalId");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getExternalId());
        writer.name("expiresAt");
        // The same DoubleAdapter reference writes expiresAt and lastRechargeDate. reloadAt, which
        // may be null, uses NullableDoubleAdapter instead.
        Adapter<Double> adapter = Adapters.DoubleAdapter;
        adapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getExpiresAt()));
        writer.name("reloadAt");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getReloadAt());
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("lastRechargeDate");
        adapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getLastRechargeDate()));
        writer.name("autoRenew");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getAutoRenew()));
        writer.name("items");
        // The item adapter is built with true here, as in fromJson. Inside its own braces, each
        // Item writes its __typename and any fragment fields.
        new ListAdapter(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Item.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getItems());
    }
}
