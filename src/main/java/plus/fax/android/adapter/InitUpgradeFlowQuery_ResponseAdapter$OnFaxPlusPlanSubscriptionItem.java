/*
 * Parses and writes the numbers list carried by a FaxPlus plan subscription item, using static
 * parse and write methods instead of a shared instance. Each list element is handled by the Number
 * adapter wrapped in an ObjectAdapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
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

public abstract class InitUpgradeFlowQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem implements Adapter<InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("numbers");

    public static InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem parse(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Only the numbers key (index 0) is read, and the loop stops at any other index. A
        // repeated key replaces the earlier list.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            list = GeneralUtils.readList(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Number.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // The list is required. A null here, such as when the key never appeared, leads to
        // missingField and then throw null.
        if (list != null) {
            return new InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem(list);
        }
        Assertions.missingField(jsonReader, "numbers");
        throw null;
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem) throws IOException {
        // ListAdapter writes the list as a JSON array and applies the Number object adapter to
        // each element.
        jsonWriter.name("numbers");
        new ListAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Number.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, onFaxPlusPlanSubscriptionItem.getNumbers());
    }
}
