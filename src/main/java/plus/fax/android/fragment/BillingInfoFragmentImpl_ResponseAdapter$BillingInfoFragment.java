/*
 * Decodes the billing-info fragment from a JSON object into a BillingInfoFragment. The class is
 * abstract and offers only the static read. read matches each name against RESPONSE_NAMES and
 * stores the value in a local. Once selectName reports the end, it builds the fragment, requiring
 * emailReceipts and isCompleted and letting the eight string fields stay null.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BillingInfoFragmentImpl_ResponseAdapter$BillingInfoFragment implements Adapter<BillingInfoFragment> {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("addressLine1", "addressLine2", "administrativeArea", "companyName", "countryCode", "emailReceipts", "locality", "postalCode", "taxId", "isCompleted");

    public static BillingInfoFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        List list = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        Boolean bool = null;
        while (true) {
            // Case numbers are positions in RESPONSE_NAMES, so reordering that list shifts which
            // local each field lands in: case 6 is locality, 7 is postalCode and 8 is taxId. A
            // repeated name overwrites the earlier value.
            switch (reader.selectName(BillingInfoFragmentImpl_ResponseAdapter$BillingInfoFragment.RESPONSE_NAMES)) {
                case 0:
                    str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    str3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    str4 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    str5 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // emailReceipts is read with non-nullable list and string adapters, unlike the
                    // optional strings around it.
                    list = new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    str6 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    str7 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    str8 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked in this order, so when both are absent the error
                    // names emailReceipts. The constructor arguments follow RESPONSE_NAMES order,
                    // with isCompleted unboxed last.
                    if (list == null) {
                        Assertions.missingField(reader, "emailReceipts");
                        throw null;
                    } else if (bool != null) {
                        return new BillingInfoFragment(str, str2, str3, str4, str5, (java.util.ArrayList<?>) list, str6, str7, str8, bool.booleanValue());
                    } else {
                        Assertions.missingField(reader, "isCompleted");
                        throw null;
                    }
            }
        }
    }
}
