/*
 * Reads and writes the twelve fields of an item of type FaxPlusPlanSubscriptionItem, including its
 * marketing data and a list of numbers. The class is abstract and has no INSTANCE. The Item
 * adapter calls the static read after rewinding onto the same object, and calls the static write
 * while writing that object, so these methods handle fields only and never the braces. planType,
 * period and reloadPeriod go to PlanType_ResponseAdapter and Period_ResponseAdapter. The nested
 * objects go to the MarketingData and Number adapters.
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
import plus.fax.android.type.PlanType;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.GeneralUtils;

public abstract class GetUserSubscriptionsQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem implements Adapter<GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem> {
    /**
     * Positions in this list are the case labels in read, from 0 for id to 11 for numbers, so
     * adding or reordering a name must be matched in the switch.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "shopItemId", "highVolume", "pages", "planType", "period", "reloadPeriod", "unitPrice", "itemAmount", "extraPageRate", "marketingData", "numbers"});

    public static GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String shopItemId = null;
        Boolean highVolume = null;
        Integer pages = null;
        PlanType planType = null;
        Period period = null;
        Period reloadPeriod = null;
        Double unitPrice = null;
        Integer itemAmount = null;
        Double extraPageRate = null;
        GetUserSubscriptionsQuery.MarketingData marketingData = null;
        List numbers = null;
        // The label lets the default branch leave the while loop; a plain break would leave only
        // the switch.
        parsing:
        while (true) {
            // selectName returns the position of the next listed key. Each case stores its value,
            // and a repeated key overwrites the earlier one. Any value outside 0 to 11 ends
            // parsing.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    shopItemId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    highVolume = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    pages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    planType = PlanType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 5:
                    period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                // reloadPeriod is parsed by the same adapter as period, but it lands in its own
                // variable because it is matched by position 6.
                case 6:
                    reloadPeriod = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 7:
                    unitPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    itemAmount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    extraPageRate = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    marketingData = (GetUserSubscriptionsQuery.MarketingData) new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$MarketingData.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    // The false flag means each Number object is read as it arrives, without
                    // buffering.
                    numbers = GeneralUtils.readList(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Number.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    break parsing;
            }
        }
        // All twelve fields are required and checked in RESPONSE_NAMES order, so the first missing
        // one is reported. For example, with pages and numbers both absent, "pages" goes to
        // Assertions.missingField. An empty numbers list is not null, so it still passes.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (shopItemId == null) {
            Assertions.missingField(reader, "shopItemId");
            throw null;
        } else if (highVolume == null) {
            Assertions.missingField(reader, "highVolume");
            throw null;
        } else if (pages == null) {
            Assertions.missingField(reader, "pages");
            throw null;
        } else if (planType == null) {
            Assertions.missingField(reader, "planType");
            throw null;
        } else if (period == null) {
            Assertions.missingField(reader, "period");
            throw null;
        } else if (reloadPeriod == null) {
            Assertions.missingField(reader, "reloadPeriod");
            throw null;
        } else if (unitPrice == null) {
            Assertions.missingField(reader, "unitPrice");
            throw null;
        } else if (itemAmount == null) {
            Assertions.missingField(reader, "itemAmount");
            throw null;
        } else if (extraPageRate == null) {
            Assertions.missingField(reader, "extraPageRate");
            throw null;
        } else if (marketingData == null) {
            Assertions.missingField(reader, "marketingData");
            throw null;
        } else if (numbers != null) {
            // Every check above has passed, so unboxing highVolume, pages, unitPrice, itemAmount
            // and extraPageRate to primitives here cannot meet a null.
            return new GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem(id, shopItemId, highVolume.booleanValue(), pages.intValue(), planType, period, reloadPeriod, unitPrice.doubleValue(), itemAmount.intValue(), extraPageRate.doubleValue(), marketingData, numbers);
        } else {
            Assertions.missingField(reader, "numbers");
            throw null;
        }
    }

    /**
     * Writes the twelve fields in RESPONSE_NAMES order and boxes the primitive getter results for
     * the adapters. It writes no braces, so the caller must already have opened the item object
     * and written __typename.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem value) throws IOException {
        writer.name("id");
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("shopItemId");
        adapter.toJson(writer, customScalarAdapters, value.getShopItemId());
        writer.name("highVolume");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.getHighVolume()));
        writer.name("pages");
        // The same IntAdapter reference serves both pages and itemAmount.
        Adapter<Integer> adapter2 = Adapters.IntAdapter;
        // writes the value, then the name of the next field
        GeneralUtils.writeIntAdapter(value.getPages(), adapter2, writer, customScalarAdapters, "planType");
        // No writer.name precedes this call, because the line above has already written the
        // "planType" name.
        PlanType_ResponseAdapter.write(writer, customScalarAdapters, value.getPlanType());
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("reloadPeriod");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getReloadPeriod());
        writer.name("unitPrice");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getUnitPrice()));
        writer.name("itemAmount");
        // This works the same way as for pages: the call writes itemAmount and then the
        // "extraPageRate" name, so the next line writes only the value.
        GeneralUtils.writeIntAdapter(value.getItemAmount(), adapter2, writer, customScalarAdapters, "extraPageRate");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getExtraPageRate()));
        writer.name("marketingData");
        new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$MarketingData.INSTANCE, false).toJson(writer, customScalarAdapters, value.getMarketingData());
        writer.name("numbers");
        // ListAdapter writes the array, and ObjectAdapter writes the braces around each Number
        // entry.
        new ListAdapter(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Number.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getNumbers());
    }
}
