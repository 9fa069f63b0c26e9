/*
 * Reads and writes the fields of an order item whose type is FaxPlusPlanOrderItem: id, page count,
 * period, shop item id, plan type and a list of numbers. Reading loops over selectName until it
 * returns a value outside 0 to 5. Enum values go to the Period and PlanType adapters, and each
 * list entry goes to the Number adapter. Afterwards all six fields are required. Writing emits the
 * same six fields in list order and reuses the Number adapter for the entries.
 */
package plus.fax.android.fragment;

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

import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.GeneralUtils;

public abstract class OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanOrderItem implements Adapter<OrderItemFragment.OnFaxPlusPlanOrderItem> {

    /**
     * The order here fixes the switch cases in readPlanOrderItem, so inserting a name shifts every
     * later index.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "pages", "period", "shopItemId", "planType", "numbers"});

    public static OrderItemFragment.OnFaxPlusPlanOrderItem readPlanOrderItem(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These are kept boxed so that null can mean the field was never seen; pages is unboxed
        // only after that check.
        Integer pages = null;
        String id = null;
        Period period = null;
        String shopItemId = null;
        PlanType planType = null;
        ArrayList numbers = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    pages = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    period = Period_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    shopItemId = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    planType = PlanType_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // The ObjectAdapter is unbuffered (false) because the Number adapter never
                    // calls rewind.
                    numbers = GeneralUtils.readList(new ObjectAdapter(OrderItemFragmentImpl_ResponseAdapter$Number.INSTANCE, false), jsonReader, customScalarAdapters);
                    break;
                default:
                    // Checks run in the order id, pages, period, shopItemId, planType, numbers,
                    // and the first missing field is the one reported; for example, an object with
                    // only id and numbers fails on pages.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (pages == null) {
                        Assertions.missingField(jsonReader, "pages");
                        throw null;
                    } else if (period == null) {
                        Assertions.missingField(jsonReader, "period");
                        throw null;
                    } else if (shopItemId == null) {
                        Assertions.missingField(jsonReader, "shopItemId");
                        throw null;
                    } else if (planType == null) {
                        Assertions.missingField(jsonReader, "planType");
                        throw null;
                    } else if (numbers != null) {
                        // An empty numbers array still passes, since only null is rejected.
                        return new OrderItemFragment.OnFaxPlusPlanOrderItem(id, pages.intValue(), period, shopItemId, planType, numbers);
                    } else {
                        Assertions.missingField(jsonReader, "numbers");
                        throw null;
                    }
            }
        }
    }

    /**
     * Unlike reading, nothing is checked here; the getters' values are written as they are, in the
     * order of RESPONSE_NAMES.
     */
    public static void writePlanOrderItem(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OrderItemFragment.OnFaxPlusPlanOrderItem value) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getId());
        jsonWriter.name("pages");
        // Writes the pages value, then the "period" field name
        GeneralUtils.writeIntAdapter(value.getPages(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, value.getPeriod());
        jsonWriter.name("shopItemId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getShopItemId());
        jsonWriter.name("planType");
        PlanType_ResponseAdapter.write(jsonWriter, customScalarAdapters, value.getPlanType());
        jsonWriter.name("numbers");
        // Mirrors the read side: the list is written element by element through the same Number
        // adapter, wrapped unbuffered.
        new ListAdapter(new ObjectAdapter(OrderItemFragmentImpl_ResponseAdapter$Number.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, value.getNumbers());
    }
}
