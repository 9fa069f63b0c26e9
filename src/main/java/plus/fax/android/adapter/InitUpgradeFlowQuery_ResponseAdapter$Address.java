/*
 * Converts the address object of the upgrade-flow query response between Apollo JSON and
 * InitUpgradeFlowQuery.Address. fromJson walks the object's keys through selectName against
 * responseNames and stores each value in a local, then builds the Address once an index outside
 * the list arrives. toJson writes the nine fields back as name/value pairs in a fixed order. cid,
 * iso and sid are required strings; the other six may be null or absent.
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
import plus.fax.android.InitUpgradeFlowQuery.Address;

public final class InitUpgradeFlowQuery_ResponseAdapter$Address implements Adapter<InitUpgradeFlowQuery.Address> {
    /**
     * Single shared adapter with no mutable state, so one instance can serve every read and write.
     */
    public static final InitUpgradeFlowQuery_ResponseAdapter$Address instance = new InitUpgradeFlowQuery_ResponseAdapter$Address();
    /**
     * A name's position in this list is the index selectName returns, so the case numbers in
     * fromJson must follow this exact order; reordering the names without renumbering the cases
     * would store values in the wrong fields.
     */
    public static final List responseNames = CollectionsKt.listOf(new String[]{"customerName", "cid", "city", "friendlyName", "iso", "sid", "street", "region", "postalCode"});
    @Override
    public Address fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null, which later stands for a key not seen; a key that appears
        // twice keeps its last value.
        String customerName = null;
        String cid = null;
        String city = null;
        String friendlyName = null;
        String iso = null;
        String sid = null;
        String street = null;
        String region = null;
        String postalCode = null;
        while (true) {
            // Indices 0 to 8 match responseNames; any other value falls to default, which the loop
            // treats as the end of the object.
            switch (jsonReader.selectName(responseNames)) {
                case 0:
                    customerName = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // Required keys such as cid are read with StringAdapter and optional ones with
                    // NullableStringAdapter; whether a required key was present is checked only
                    // after the loop ends.
                    cid = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    city = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    friendlyName = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    iso = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    sid = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    street = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    region = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    postalCode = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Required keys are checked in the order cid, iso, sid, and only the first one
                    // missing is reported: an object holding just cid and sid fails on iso.
                    if (cid == null) {
                        Assertions.missingField(jsonReader, "cid");
                        // missingField is declared in Kotlin never to return normally, so this
                        // throw is not expected to run; it gives the Java branch a terminating
                        // statement.
                        throw new KotlinNothingValueException();
                    } else if (iso == null) {
                        Assertions.missingField(jsonReader, "iso");
                        throw new KotlinNothingValueException();
                    } else if (sid != null) {
                        // Reached only when all three required keys were read; optional fields
                        // that were never seen are passed as null.
                        return new Address(customerName, cid, city, friendlyName, iso, sid, street, region, postalCode);
                    } else {
                        Assertions.missingField(jsonReader, "sid");
                        throw new KotlinNothingValueException();
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Address address) throws IOException {
        // Every field is written, optional ones included, so a null optional field comes out as an
        // explicit JSON null rather than being left out.
        jsonWriter.name("customerName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getCustomerName());
        jsonWriter.name("cid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, address.getCid());
        jsonWriter.name("city");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getCity());
        jsonWriter.name("friendlyName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getFriendlyName());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, address.getIso());
        jsonWriter.name("sid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, address.getSid());
        jsonWriter.name("street");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getStreet());
        jsonWriter.name("region");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getRegion());
        jsonWriter.name("postalCode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, address.getPostalCode());
    }
}
