/*
 * Converts one plan item of the InitUpgradeFlowQuery response between JSON and
 * InitUpgradeFlowQuery.Item1 through the shared INSTANCE. fromJson walks the object's keys against
 * RESPONSE_NAMES and hands each value to a scalar adapter, an enum adapter or a nested object
 * adapter (GoogleStoreData, MarketingData, Error). Only after the object ends does it check that
 * every required field arrived. toJson writes the fields back from the Item1 getters with matching
 * adapters. Only notAvailable and googleStoreData may be null; the other ten fields are required.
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

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.adapter.Error_ResponseAdapter;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.GeneralUtils;
import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Item1 implements Adapter<InitUpgradeFlowQuery.Item1> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Item1 INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$Item1();
    /**
     * Key order here fixes the indices that fromJson switches on: index 0 is id, 7 is period and
     * 11 is marketingData. Reordering or inserting a name shifts every case label after it.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "planType", "default", "shopItemId", "name", "pages", "numbersIncluded", "period", "notAvailable", "unitPrice", "googleStoreData", "marketingData");

    /**
     * Fills twelve locals as keys appear, in any order, and a repeated key overwrites the earlier
     * value. Nothing is validated until selectName returns an index outside 0..11; that ends the
     * loop through the default branch.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.Item1 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        plus.fax.android.type.Error error = null;
        Boolean bool = null;
        Period period = null;
        // num holds numbersIncluded (case 6) and num2 holds pages (case 5), and the constructor
        // call below depends on this pairing.
        Integer num = null;
        Integer num2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        PlanType planType = null;
        Double d = null;
        InitUpgradeFlowQuery.GoogleStoreData googleStoreData = null;
        InitUpgradeFlowQuery.MarketingData marketingData = null;
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    planType = PlanType_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str3 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    num2 = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    period = Period_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // notAvailable is nullable: NullableAdapter lets a JSON null through as null,
                    // and an absent key also leaves error null, because nothing checks it after
                    // the loop.
                    error = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    d = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    // googleStoreData is also optional and is never checked after the loop, so it
                    // reaches the constructor as null when the key is absent.
                    googleStoreData = (InitUpgradeFlowQuery.GoogleStoreData) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$GoogleStoreData.instance, false), jsonReader, customScalarAdapters);
                    break;
                case 11:
                    // marketingData is read with a plain ObjectAdapter but is still checked at the
                    // end, because a missing key leaves the local null.
                    marketingData = (InitUpgradeFlowQuery.MarketingData) new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$MarketingData.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked in constructor order, so only the first missing
                    // one is named. For example, a response lacking both name and unitPrice fails
                    // on name. Each check ends in throw null, so a partly filled Item1 is never
                    // returned.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    if (planType == null) {
                        Assertions.missingField(jsonReader, "planType");
                        throw null;
                    }
                    if (bool == null) {
                        Assertions.missingField(jsonReader, "default");
                        throw null;
                    }
                    // Unboxing happens only after the null check, so booleanValue cannot meet a
                    // null Boolean; pages, numbersIncluded and unitPrice follow the same pattern.
                    boolean booleanValue = bool.booleanValue();
                    if (str2 == null) {
                        Assertions.missingField(jsonReader, "shopItemId");
                        throw null;
                    }
                    if (str3 == null) {
                        Assertions.missingField(jsonReader, "name");
                        throw null;
                    }
                    if (num2 == null) {
                        Assertions.missingField(jsonReader, "pages");
                        throw null;
                    }
                    int intValue = num2.intValue();
                    if (num == null) {
                        Assertions.missingField(jsonReader, "numbersIncluded");
                        throw null;
                    }
                    int intValue2 = num.intValue();
                    if (period == null) {
                        Assertions.missingField(jsonReader, "period");
                        throw null;
                    }
                    if (d == null) {
                        Assertions.missingField(jsonReader, "unitPrice");
                        throw null;
                    }
                    double doubleValue = d.doubleValue();
                    // Arguments follow RESPONSE_NAMES order: intValue is pages, intValue2 is
                    // numbersIncluded, and error fills the notAvailable slot.
                    if (marketingData != null) {
                        return new InitUpgradeFlowQuery.Item1(str, planType, booleanValue, str2, str3, intValue, intValue2, period, error, doubleValue, googleStoreData, marketingData);
                    }
                    Assertions.missingField(jsonReader, "marketingData");
                    throw null;
            }
        }
    }

    /**
     * Writes each key and value with the same per-field adapters as fromJson. The nullable
     * googleStoreData and notAvailable go through NullableAdapter, so their keys are written even
     * when the value is null.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Item1 item1) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item1.getId());
        jsonWriter.name("planType");
        PlanType_ResponseAdapter.write(jsonWriter, customScalarAdapters, item1.getPlanType());
        jsonWriter.name("default");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(item1.getDefault()));
        jsonWriter.name("shopItemId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item1.getShopItemId());
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item1.getName());
        jsonWriter.name("pages");
        // No name("numbersIncluded") or name("period") call appears in this method. Those key
        // strings reach the writer only as the last argument of GeneralUtils.writeIntAdapter,
        // which receives the pages and numbersIncluded values.
        GeneralUtils.writeIntAdapter(item1.getPages(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "numbersIncluded");
        GeneralUtils.writeIntAdapter(item1.getNumbersIncluded(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "period");
        // Period is written by its enum adapter's static write, which pairs with the static parse
        // used in case 7.
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, item1.getPeriod());
        jsonWriter.name("notAvailable");
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, item1.getNotAvailable());
        jsonWriter.name("unitPrice");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(item1.getUnitPrice()));
        jsonWriter.name("googleStoreData");
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$GoogleStoreData.instance, false)).toJson(jsonWriter, customScalarAdapters, item1.getGoogleStoreData());
        jsonWriter.name("marketingData");
        // marketingData is non-nullable, so it is written with a bare ObjectAdapter and no
        // NullableAdapter wrapper.
        new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$MarketingData.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, item1.getMarketingData());
    }
}
