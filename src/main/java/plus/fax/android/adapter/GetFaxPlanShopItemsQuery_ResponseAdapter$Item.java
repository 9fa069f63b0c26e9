/*
 * Converts one fax plan entry to and from GetFaxPlanShopItemsQuery.Item. fromJson stores each of
 * the eleven listed fields in a nullable local, accepting the keys in any order. When selectName
 * reports no further listed field, it checks the required fields in declaration order and builds
 * the Item with the numbers and flag unboxed. The notAvailable field, held in the local error, is
 * the only one allowed to stay null. toJson writes all eleven keys in fixed order and passes
 * planType, period, notAvailable and marketingData to their own adapters. The FaxPlans adapter
 * applies it to each list element.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxPlanShopItemsQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.adapter.Error_ResponseAdapter;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.GeneralUtils;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$Item implements Adapter<GetFaxPlanShopItemsQuery.Item> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$Item INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$Item();
    /**
     * The positions in this list are the case labels in fromJson: for example, 0 is id, 8 is
     * notAvailable and 10 is marketingData. Reordering this list without reordering the cases
     * would store values in the wrong locals.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "shopItemId", "planType", "pages", "numbersIncluded", "unitPrice", "extraPageRate", "period", "notAvailable", "highVolume", "marketingData");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String shopItemId = null;
        PlanType planType = null;
        Integer pages = null;
        Integer numbersIncluded = null;
        Double unitPrice = null;
        Double extraPageRate = null;
        Period period = null;
        plus.fax.android.type.Error error = null;
        Boolean highVolume = null;
        GetFaxPlanShopItemsQuery.MarketingData marketingData = null;
        // Each pass reads the value of one known key. Inside this switch, break and continue both
        // return to selectName, so mixing them does not change the flow.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    shopItemId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    planType = PlanType_ResponseAdapter.parse(reader, customScalarAdapters);
                    continue;
                case 3:
                    pages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    numbersIncluded = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    unitPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    extraPageRate = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    continue;
                case 8:
                    // notAvailable is read through NullableAdapter, so a JSON null here is kept as
                    // null and is never treated as a missing field later.
                    error = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    highVolume = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    marketingData = (GetFaxPlanShopItemsQuery.MarketingData) new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                // Reached when selectName reports no further listed field. Required fields are
                // checked in declaration order and only the first null one is reported; for
                // example, if both pages and period are absent, the error names pages.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (shopItemId == null) {
                        Assertions.missingField(reader, "shopItemId");
                        throw null;
                    }
                    if (planType == null) {
                        Assertions.missingField(reader, "planType");
                        throw null;
                    }
                    if (pages == null) {
                        Assertions.missingField(reader, "pages");
                        throw null;
                    }
                    // Each number is unboxed only after its null check, so a missing value is
                    // reported through missingField instead of failing during unboxing.
                    int intValue = pages.intValue();
                    if (numbersIncluded == null) {
                        Assertions.missingField(reader, "numbersIncluded");
                        throw null;
                    }
                    int intValue2 = numbersIncluded.intValue();
                    if (unitPrice == null) {
                        Assertions.missingField(reader, "unitPrice");
                        throw null;
                    }
                    double doubleValue = unitPrice.doubleValue();
                    if (extraPageRate == null) {
                        Assertions.missingField(reader, "extraPageRate");
                        throw null;
                    }
                    double doubleValue2 = extraPageRate.doubleValue();
                    if (period == null) {
                        Assertions.missingField(reader, "period");
                        throw null;
                    }
                    if (highVolume == null) {
                        Assertions.missingField(reader, "highVolume");
                        throw null;
                    }
                    boolean booleanValue = highVolume.booleanValue();
                    // error goes into the Item without a check because notAvailable is optional.
                    // marketingData is the last required field and is reported under its JSON key.
                    if (marketingData != null) {
                        return new GetFaxPlanShopItemsQuery.Item(id, shopItemId, planType, intValue, intValue2, doubleValue, doubleValue2, period, error, booleanValue, marketingData);
                    }
                    Assertions.missingField(reader, "marketingData");
                    throw null;
            }
        }
    }

    /**
     * Writes every key, including notAvailable when it is null. The surrounding object braces come
     * from the ObjectAdapter that the list element adapter wraps around this one.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.Item value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("shopItemId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getShopItemId());
        writer.name("planType");
        PlanType_ResponseAdapter.write(writer, customScalarAdapters, value.getPlanType());
        writer.name("pages");
        Adapter<Integer> adapter = Adapters.IntAdapter;
        // each call writes the value, then the name of the field that follows it
        GeneralUtils.writeIntAdapter(value.getPages(), adapter, writer, customScalarAdapters, "numbersIncluded");
        // This call has already written the "unitPrice" name, so the double below needs no name
        // call of its own. Moving or dropping either writeIntAdapter call would put a value under
        // the wrong key.
        GeneralUtils.writeIntAdapter(value.getNumbersIncluded(), adapter, writer, customScalarAdapters, "unitPrice");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getUnitPrice());
        writer.name("extraPageRate");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getExtraPageRate());
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("notAvailable");
        // NullableAdapter writes a null notAvailable as JSON null, matching how fromJson accepts
        // it.
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getNotAvailable());
        writer.name("highVolume");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getHighVolume());
        writer.name("marketingData");
        new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData.INSTANCE, false).toJson(writer, customScalarAdapters, value.getMarketingData());
    }
}
