/*
 * Converts one high-volume fax plan entry to and from GetFaxPlanShopItemsQuery.Item1, using the
 * same eleven keys and checks as the Item adapter, but with the marketing data parsed as
 * MarketingData1. fromJson gathers the values in any key order, then validates the required fields
 * in declaration order once selectName reports no further listed field. Only notAvailable, held in
 * error, may be null. toJson writes the keys in fixed order. The FaxHighVolumePlans adapter
 * applies it to each element of its items list.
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

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$Item1 implements Adapter<GetFaxPlanShopItemsQuery.Item1> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$Item1 INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$Item1();
    /**
     * The list positions are the case labels in fromJson: for example, 2 is planType, 7 is period
     * and 9 is highVolume. The two must be kept in the same order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "shopItemId", "planType", "pages", "numbersIncluded", "unitPrice", "extraPageRate", "period", "notAvailable", "highVolume", "marketingData");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.Item1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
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
        GetFaxPlanShopItemsQuery.MarketingData1 marketingData1 = null;
        // In this switch, break and continue both lead back to selectName for the next key. A key
        // seen twice overwrites the earlier value.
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
                    // NullableAdapter turns a JSON null for notAvailable into a null error, which
                    // the final checks accept.
                    error = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    highVolume = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    marketingData1 = (GetFaxPlanShopItemsQuery.MarketingData1) new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData1.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    continue;
                // Reached when selectName reports no further listed field. Only the first missing
                // required field is reported; for example, an entry lacking both shopItemId and
                // highVolume fails on shopItemId.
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
                    // Unboxing waits for each null check, so an absent number fails through
                    // missingField with its field name.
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
                    // The local is named marketingData1, but the JSON key and the missingField
                    // message remain "marketingData".
                    if (marketingData1 != null) {
                        return new GetFaxPlanShopItemsQuery.Item1(id, shopItemId, planType, intValue, intValue2, doubleValue, doubleValue2, period, error, booleanValue, marketingData1);
                    }
                    Assertions.missingField(reader, "marketingData");
                    throw null;
            }
        }
    }

    /**
     * Emits every key, including a null notAvailable. The enclosing object braces come from the
     * ObjectAdapter that the list uses for each element.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.Item1 value) throws IOException {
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
        // After this call the "unitPrice" name is already written, so the next line writes only
        // the value. Reordering these calls would misalign keys and values.
        GeneralUtils.writeIntAdapter(value.getNumbersIncluded(), adapter, writer, customScalarAdapters, "unitPrice");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getUnitPrice());
        writer.name("extraPageRate");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getExtraPageRate());
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("notAvailable");
        // A null notAvailable becomes JSON null here, matching the NullableAdapter read in
        // fromJson.
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getNotAvailable());
        writer.name("highVolume");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getHighVolume());
        writer.name("marketingData");
        new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData1.INSTANCE, false).toJson(writer, customScalarAdapters, value.getMarketingData());
    }
}
