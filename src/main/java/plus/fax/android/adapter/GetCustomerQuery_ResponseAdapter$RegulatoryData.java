/*
 * Maps the RegulatoryData part of a GetCustomerQuery response, made of an addresses list and a
 * bundles list, between JSON and GetCustomerQuery.RegulatoryData. Each list element is an object
 * handled by the Address or Bundle adapter wrapped in ObjectAdapter. fromJson reads the lists
 * through GeneralUtils.readList, while toJson writes them with ListAdapter, addresses first.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$RegulatoryData implements Adapter<GetCustomerQuery.RegulatoryData> {
    public static final GetCustomerQuery_ResponseAdapter$RegulatoryData INSTANCE = new GetCustomerQuery_ResponseAdapter$RegulatoryData();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"addresses", "bundles"});

    @Override
    public final GetCustomerQuery.RegulatoryData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both raw ArrayLists stay null until their field appears, so a null here means the key
        // was never read, not that the list was empty.
        ArrayList list = null;
        ArrayList list2 = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                list = GeneralUtils.readList(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Address.instance, false), reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (list == null) {
                    Assertions.missingField(reader, "addresses");
                    throw null;
                }
                if (list2 == null) {
                    Assertions.missingField(reader, "bundles");
                    throw null;
                }
                return new GetCustomerQuery.RegulatoryData(list, list2);
            } else {
                list2 = GeneralUtils.readList(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Bundle.instance, false), reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.RegulatoryData o) throws IOException {
        GetCustomerQuery.RegulatoryData value = o;
        // Writes addresses before bundles to match RESPONSE_NAMES, and relies on the caller having
        // opened the enclosing object.
        writer.name("addresses");
        new ListAdapter(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Address.instance, false)).toJson(writer, customScalarAdapters, value.getAddresses());
        writer.name("bundles");
        new ListAdapter(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Bundle.instance, false)).toJson(writer, customScalarAdapters, value.getBundles());
    }
}
