/*
 * Reads and writes the two-field address object nested under a bundle,
 * InitUpgradeFlowQuery.Address1, where sid is required and friendlyName may be null. fromJson
 * loops over keys until selectName yields an index other than 0 or 1, and toJson writes both
 * fields in list order.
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

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.Address1;

public final class InitUpgradeFlowQuery_ResponseAdapter$Address1 implements Adapter<InitUpgradeFlowQuery.Address1> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Address1 instance = new InitUpgradeFlowQuery_ResponseAdapter$Address1();
    public static final List responseNames = CollectionsKt.listOf(new String[]{"sid", "friendlyName"});
    @Override
    public Address1 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String sid = null;
        String friendlyName = null;
        while (true) {
            // 0 is sid and 1 is friendlyName, following responseNames; any other index ends the
            // loop and triggers the required-field check.
            int fieldIndex = jsonReader.selectName(responseNames);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // Only sid is checked: an object with just friendlyName fails with a
                    // missing-field error for sid, while one with just sid returns with
                    // friendlyName set to null.
                    if (sid != null) {
                        return new Address1(sid, friendlyName);
                    }
                    Assertions.missingField(jsonReader, "sid");
                    // missingField does not return normally; this throw only closes the branch for
                    // Java.
                    throw new KotlinNothingValueException();
                }
                friendlyName = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                sid = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Address1 address1) throws IOException {
        jsonWriter.name("sid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, address1.getSid());
        jsonWriter.name("friendlyName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address1.getFriendlyName());
    }
}
