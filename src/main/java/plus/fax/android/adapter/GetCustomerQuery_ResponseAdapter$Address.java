/*
 * Converts the Address object of a customer query response between JSON and
 * GetCustomerQuery.Address. fromJson walks the object's names against fieldNames and stores each
 * recognised value in a local slot. It builds the result only once reading stops and the required
 * cid, iso and sid values are present. toJson writes all eight fields back under the same names,
 * and the shared instance lets callers reuse one adapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Address implements Adapter<GetCustomerQuery.Address> {
    public static final GetCustomerQuery_ResponseAdapter$Address instance = new GetCustomerQuery_ResponseAdapter$Address();
    /**
     * Each name's position here is the index selectName returns, so case 0 is cid and case 7 is
     * postalCode; reordering this list means renumbering every case in fromJson.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("cid", "city", "friendlyName", "iso", "sid", "street", "region", "postalCode");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Address fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass dereferences each argument, so a null reader or null scalar-adapter set
        // fails with NullPointerException before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Names may arrive in any order; a name seen twice overwrites its slot, so the last value
        // wins.
        while (true) {
            switch (jsonReader.selectName(fieldNames)) {
                case 0:
                    // cid, iso and sid are the required strings and are read with the non-nullable
                    // StringAdapter.
                    str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // city, friendlyName, street, region and postalCode go through
                    // NullableStringAdapter, which accepts a JSON null, so these slots may stay
                    // null in the built Address.
                    str2 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str4 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str5 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str6 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str7 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    str8 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Any index outside 0 to 7 ends reading. Required fields are checked in the
                    // order cid, iso, sid, so an object lacking both cid and sid reports cid;
                    // missingField throws, so a partial Address is never returned.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "cid");
                        throw null;
                    } else if (str4 == null) {
                        Assertions.missingField(jsonReader, "iso");
                        throw null;
                    } else if (str5 != null) {
                        return new GetCustomerQuery.Address(str, str2, str3, str4, str5, str6, str7, str8);
                    } else {
                        Assertions.missingField(jsonReader, "sid");
                        throw null;
                    }
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Address address) throws IOException {
        GetCustomerQuery.Address value = address;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Fields are written in fieldNames order. The nullable ones use NullableStringAdapter,
        // which writes a JSON null when the getter returns null.
        jsonWriter.name("cid");
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, value.getCid());
        jsonWriter.name("city");
        NullableAdapter<String> nullableAdapter = Adapters.NullableStringAdapter;
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.getCity());
        jsonWriter.name("friendlyName");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.getFriendlyName());
        jsonWriter.name("iso");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getIso());
        jsonWriter.name("sid");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getSid());
        jsonWriter.name("street");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.getStreet());
        jsonWriter.name("region");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.getRegion());
        jsonWriter.name("postalCode");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, value.getPostalCode());
    }
}
