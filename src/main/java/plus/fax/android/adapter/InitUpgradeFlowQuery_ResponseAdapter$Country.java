/*
 * Converts one country entry to and from InitUpgradeFlowQuery.Country, with optional local and
 * tollFree objects handled by their own adapters and a required iso string. fromJson tests the
 * index from selectName in a nested if chain, using 0 for local, 1 for tollFree and 2 for iso, and
 * returns once any other index arrives. toJson writes the three fields in the same order.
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

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.Country;
import plus.fax.android.InitUpgradeFlowQuery.Local;
import plus.fax.android.InitUpgradeFlowQuery.TollFree;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Country implements Adapter<InitUpgradeFlowQuery.Country> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Country instance = new InitUpgradeFlowQuery_ResponseAdapter$Country();
    /**
     * The nested index tests in fromJson depend on this order.
     */
    public static final List responseNames = CollectionsKt.listOf(new String[]{"local", "tollFree", "iso"});
    @Override
    public Country fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Local local = null;
        TollFree tollFree = null;
        String iso = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(responseNames);
            if (fieldIndex != 0) {
                // An index that is not 0, 1 or 2 ends the object, and the only check left is for
                // iso.
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (iso != null) {
                            // local and tollFree stay null when their keys were absent, so an
                            // entry holding only iso is valid.
                            return new Country(local, tollFree, iso);
                        }
                        Assertions.missingField(jsonReader, "iso");
                        // missingField does not return normally; the throw only closes the branch
                        // for Java.
                        throw new KotlinNothingValueException();
                    }
                    iso = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    // Both nested objects use unbuffered ObjectAdapters, and the Local and
                    // TollFree adapters are reached through INSTANCE rather than the lowercase
                    // instance field used by the other adapters here.
                    tollFree = (TollFree) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$TollFree.INSTANCE, false), jsonReader, customScalarAdapters);
                }
            } else {
                local = (Local) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Local.INSTANCE, false), jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Country country) throws IOException {
        jsonWriter.name("local");
        // NullableAdapter lets a country without local or tollFree be written with JSON null in
        // those positions.
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Local.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, country.getLocal());
        jsonWriter.name("tollFree");
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$TollFree.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, country.getTollFree());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, country.getIso());
    }
}
