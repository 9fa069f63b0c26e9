/*
 * Converts a regulatory Bundle object between JSON and GetCustomerQuery.Bundle. The status enum
 * goes through RegulatoryBundleStatus_ResponseAdapter on reading and its raw value on writing. The
 * optional address is a nested Address1 object, and cid, id, sid and iso are plain strings.
 * fromJson gathers values in any order and builds the Bundle only when every field except address
 * has been seen.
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

import plus.fax.android.GetCustomerQuery;
import plus.fax.android.type.RegulatoryBundleStatus;
import plus.fax.android.type.adapter.RegulatoryBundleStatus_ResponseAdapter;

import unnamed.CommonUtils;

public final class GetCustomerQuery_ResponseAdapter$Bundle implements Adapter<GetCustomerQuery.Bundle> {
    public static final GetCustomerQuery_ResponseAdapter$Bundle instance = new GetCustomerQuery_ResponseAdapter$Bundle();
    /**
     * Indices follow this order: 0 status, 1 address, 2 cid, 3 id, 4 sid, 5 iso. The nested ifs in
     * fromJson test these numbers, so any reorder must be mirrored there.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("status", "address", "cid", "id", "sid", "iso");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Bundle fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        RegulatoryBundleStatus regulatoryBundleStatus = null;
        GetCustomerQuery.Address1 address1 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(fieldNames);
            // Each nested branch compares one index. Reaching the innermost test with an index
            // other than 5 breaks out, which is the loop's only normal exit.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            if (fieldIndex != 4) {
                                if (fieldIndex != 5) {
                                    break;
                                }
                                str4 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                            } else {
                                str3 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                            }
                        } else {
                            str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    // address is read through CommonUtils.readNullable around an ObjectAdapter for
                    // Address1. It is the one field not checked below, so it may stay null without
                    // failing the build.
                    address1 = (GetCustomerQuery.Address1) CommonUtils.readNullable(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Address1.instance, false), jsonReader, customScalarAdapters);
                }
            } else {
                regulatoryBundleStatus = RegulatoryBundleStatus_ResponseAdapter.parse(jsonReader, customScalarAdapters);
            }
        }
        // Checks run in the order status, cid, id, sid, iso, and missingField throws on the first
        // one missing. For example, an object with status and cid but no id fails on id even if
        // sid and iso are also absent.
        if (regulatoryBundleStatus == null) {
            Assertions.missingField(jsonReader, "status");
            throw null;
        } else if (str == null) {
            Assertions.missingField(jsonReader, "cid");
            throw null;
        } else if (str2 == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        } else if (str3 == null) {
            Assertions.missingField(jsonReader, "sid");
            throw null;
        } else if (str4 != null) {
            return new GetCustomerQuery.Bundle(regulatoryBundleStatus, address1, str, str2, str3, str4);
        } else {
            Assertions.missingField(jsonReader, "iso");
            throw null;
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Bundle bundle) throws IOException {
        GetCustomerQuery.Bundle value = bundle;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("status");
        // status is written as the string from getRawValue, directly on the writer rather than
        // through an adapter.
        jsonWriter.value(value.getStatus().getRawValue());
        jsonWriter.name("address");
        // A NullableAdapter wraps the Address1 object adapter, so a null address becomes JSON null
        // instead of a nested object.
        new NullableAdapter(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Address1.instance, false)).toJson(jsonWriter, customScalarAdapters, value.getAddress());
        jsonWriter.name("cid");
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, value.getCid());
        jsonWriter.name("id");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getId());
        jsonWriter.name("sid");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getSid());
        jsonWriter.name("iso");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getIso());
    }
}
