/*
 * Serializes a BillingInfoInput into the fields of a GraphQL input object, writing names and
 * values onto a JsonWriter whose enclosing braces come from the caller. The required address
 * strings and the emailReceipts list are written on every call. companyName, addressLine2 and
 * taxId appear only when their Optional is Present. Reading this type from JSON is refused,
 * because fromJson throws.
 */
package plus.fax.android.type.adapter;

import com.apollographql.apollo.api.PresentAdapter;
import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.BillingInfoInput;

import unnamed.CommonUtils;

public final class BillingInfoInput_InputAdapter implements Adapter<BillingInfoInput> {
    public static final BillingInfoInput_InputAdapter INSTANCE = new BillingInfoInput_InputAdapter();

    /**
     * Parses nothing; it throws the exception built by CommonUtils.newIllegalState.
     */
    @Override
    public final BillingInfoInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BillingInfoInput value) throws IOException {
        BillingInfoInput input = value;
        // The optionals are read up front. Absent omits the key entirely, while Present(null)
        // writes an explicit JSON null. For example, taxId Absent with addressLine2 Present(null)
        // gives addressLine2: null and no taxId key.
        Optional<String> taxId = input.getTaxId();
        Optional<String> addressLine2 = input.getAddressLine2();
        Optional<String> companyName = input.getCompanyName();
        if (companyName instanceof Optional.Present) {
            writer.name("companyName");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) companyName);
        }
        writer.name("countryCode");
        // This one non-null StringAdapter is reused for the five required strings, countryCode
        // through addressLine1, and as the element adapter for emailReceipts.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, input.getCountryCode());
        writer.name("administrativeArea");
        adapter.toJson(writer, customScalarAdapters, input.getAdministrativeArea());
        writer.name("locality");
        adapter.toJson(writer, customScalarAdapters, input.getLocality());
        writer.name("postalCode");
        adapter.toJson(writer, customScalarAdapters, input.getPostalCode());
        writer.name("addressLine1");
        adapter.toJson(writer, customScalarAdapters, input.getAddressLine1());
        if (addressLine2 instanceof Optional.Present) {
            writer.name("addressLine2");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) addressLine2);
        }
        if (taxId instanceof Optional.Present) {
            writer.name("taxId");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) taxId);
        }
        writer.name("emailReceipts");
        // ListAdapter writes a JSON array and passes each element through the StringAdapter above,
        // so the receipts go out as plain strings in list order.
        new ListAdapter(adapter).toJson(writer, customScalarAdapters, input.getEmailReceipts());
    }
}
