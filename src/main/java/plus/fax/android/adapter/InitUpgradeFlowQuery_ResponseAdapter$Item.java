/*
 * Converts a polymorphic item that carries __typename, shopItemId, period and name, plus the
 * fields of an inline fragment that apply only when the type is FaxPlusPlanSubscriptionItem.
 * Reading first collects the four base fields. If the type condition then holds, the reader is
 * rewound and the same object is parsed again through the OnFaxPlusPlanSubscriptionItem adapter.
 * Writing emits the base fields and adds the fragment's fields to the same object only when the
 * item holds a fragment.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.type.Period;
import plus.fax.android.type.adapter.Period_ResponseAdapter;

import unnamed.ReflectionHelper;

public final class InitUpgradeFlowQuery_ResponseAdapter$Item implements Adapter<InitUpgradeFlowQuery.Item> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Item instance = new InitUpgradeFlowQuery_ResponseAdapter$Item();
    /**
     * __typename must stay in this list because its value decides below whether the fragment is
     * read.
     */
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"__typename", "shopItemId", "period", "name"});

    @Override
    public final InitUpgradeFlowQuery.Item fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Period period = null;
        String typename = null;
        String shopItemId = null;
        String name = null;
        while (true) {
            // Index 0 is __typename, 1 is shopItemId, 2 is period, and 3 is name, which the final
            // else reads. Any other value ends the object and moves to the checks.
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                shopItemId = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                period = Period_ResponseAdapter.parse(jsonReader, customScalarAdapters);
            } else if (index != 3) {
                // __typename is checked first because the fragment decision depends on it. Without
                // it, reading stops with the message "__typename was not found".
                if (typename != null) {
                    InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem = null;
                    // BooleanExpressions.evaluate tests the typename against the single possible
                    // type, together with the false variables and deferred fragment identifiers
                    // carried by customScalarAdapters. For example, a typename of
                    // FaxPlusPlanSubscriptionItem selects the fragment, while any other typename
                    // leaves it null.
                    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanSubscriptionItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                        // Read the object again for the inline fragment's fields
                        jsonReader.rewind();
                        onFaxPlusPlanSubscriptionItem = InitUpgradeFlowQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem.parse(jsonReader, customScalarAdapters);
                    }
                    // The fragment is parsed before the required base fields are checked. The
                    // checks run in the order shopItemId, period, name, so the first missing one
                    // is the one reported.
                    if (shopItemId == null) {
                        Assertions.missingField(jsonReader, "shopItemId");
                        throw null;
                    } else if (period == null) {
                        Assertions.missingField(jsonReader, "period");
                        throw null;
                    } else if (name != null) {
                        return new InitUpgradeFlowQuery.Item(typename, shopItemId, period, name, onFaxPlusPlanSubscriptionItem);
                    } else {
                        Assertions.missingField(jsonReader, "name");
                        throw null;
                    }
                } else {
                    ReflectionHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
            } else {
                name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Item item) throws IOException {
        jsonWriter.name("__typename");
        // A single StringAdapter reference serves all three string fields.
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.get__typename());
        jsonWriter.name("shopItemId");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.getShopItemId());
        jsonWriter.name("period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, item.getPeriod());
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.getName());
        // When the item holds no fragment, only the four base fields are written. Otherwise the
        // fragment's fields follow in the same object without a key of their own, mirroring how
        // they were read from the same object.
        InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem = item.getOnFaxPlusPlanSubscriptionItem();
        if (onFaxPlusPlanSubscriptionItem != null) {
            InitUpgradeFlowQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem.write(jsonWriter, customScalarAdapters, onFaxPlusPlanSubscriptionItem);
        }
    }
}
