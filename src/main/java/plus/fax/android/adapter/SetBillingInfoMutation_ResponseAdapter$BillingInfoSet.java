/*
 * Reads and writes the billingInfoSet object, which has nine fields. Eight of them are nullable
 * strings and one, emailReceipts, is a required list of strings. fromJson uses selectName to
 * dispatch each incoming field to a local by index, in any order. When no listed name remains it
 * builds the object, but only if emailReceipts was seen. toJson writes all nine fields back in the
 * RESPONSE_NAMES order, using JSON null for any empty optional field.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.SetBillingInfoMutation;

public final class SetBillingInfoMutation_ResponseAdapter$BillingInfoSet
        implements Adapter<SetBillingInfoMutation.BillingInfoSet> {
    public static final SetBillingInfoMutation_ResponseAdapter$BillingInfoSet INSTANCE =
            new SetBillingInfoMutation_ResponseAdapter$BillingInfoSet();
    /**
     * Indices 0 to 8 follow this order. They must stay aligned with the switch cases and with the
     * constructor arguments, where emailReceipts sits sixth, between countryCode and locality.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("addressLine1", "addressLine2", "administrativeArea", "companyName", "countryCode", "emailReceipts", "locality", "postalCode", "taxId");

    @Override // com.apollographql.apollo.api.Adapter
    public SetBillingInfoMutation.BillingInfoSet fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        // Only this list is required. The eight string locals stay null when their field is absent
        // or sent as null.
        List list = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        while (true) {
            // Fields may arrive in any order, and a repeated name overwrites the value read
            // earlier.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str2 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str4 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str5 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // Unlike the other fields, this one is read with the non-nullable
                    // StringAdapter inside a ListAdapter, so each element is expected to be a
                    // string.
                    list = new ListAdapter(Adapters.StringAdapter).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    str6 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    str7 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    str8 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // This branch is reached once selectName yields no listed index, which marks the
                // end of the object.
                default:
                    if (list != null) {
                        // Example: a response holding only emailReceipts with the one element r1
                        // returns a BillingInfoSet whose eight string fields are all null.
                        return new SetBillingInfoMutation.BillingInfoSet(str, str2, str3, str4, str5, list, str6, str7, str8);
                    }
                    // Without emailReceipts the read fails here, whatever other fields were
                    // present.
                    Assertions.missingField(jsonReader, "emailReceipts");
                    throw null;
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetBillingInfoMutation.BillingInfoSet billingInfoSet) throws IOException {
        jsonWriter.name("addressLine1");
        // This one nullable adapter is reused for all eight optional strings and writes JSON null
        // for each one that is null.
        NullableAdapter<String> nullableAdapter = Adapters.NullableStringAdapter;
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getAddressLine1());
        jsonWriter.name("addressLine2");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getAddressLine2());
        jsonWriter.name("administrativeArea");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getAdministrativeArea());
        jsonWriter.name("companyName");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getCompanyName());
        jsonWriter.name("countryCode");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getCountryCode());
        jsonWriter.name("emailReceipts");
        // emailReceipts is written in its RESPONSE_NAMES position, so the output key order matches
        // the read order.
        new ListAdapter(Adapters.StringAdapter).toJson(jsonWriter, customScalarAdapters, billingInfoSet.getEmailReceipts());
        jsonWriter.name("locality");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getLocality());
        jsonWriter.name("postalCode");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getPostalCode());
        jsonWriter.name("taxId");
        nullableAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoSet.getTaxId());
    }
}
