/*
 * Converts one validateTaxId result object between JSON and ValidateTaxIdQuery.ValidateTaxId,
 * where taxId and errorInfo are optional strings and status is a required enum. fromJson loops
 * over the object's names and fills locals by their index in RESPONSE_NAMES until selectName
 * reports the end, then builds the value. toJson writes the three fields by name in the same
 * order. The status enum travels as its raw string in both directions.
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

import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;

import plus.fax.android.ValidateTaxIdQuery;
import plus.fax.android.type.TaxIdStatus;

import unnamed.CommonUtils;

public final class ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId implements Adapter<ValidateTaxIdQuery.ValidateTaxId> {

    public static final ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId INSTANCE = new ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("taxId", "status", "errorInfo");

    @Override
    public final ValidateTaxIdQuery.ValidateTaxId fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        TaxIdStatus taxIdStatus = null;
        String str2 = null;
        while (true) {
            // Indexes follow RESPONSE_NAMES: 0 is taxId, 1 is status and 2 is errorInfo. The -1 at
            // the end of the object leads to the build step, and the reader skips unlisted names.
            int selected = reader.selectName(RESPONSE_NAMES);
            if (selected == 0) {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selected != 1) {
                if (selected != 2) {
                    // Only status is checked here, because taxId and errorInfo may stay null. If
                    // status never arrived, Assertions.missingField throws, so the throw null
                    // after it is not reached.
                    TaxIdStatus taxIdStatus2 = taxIdStatus;
                    if (taxIdStatus2 != null) {
                        return new ValidateTaxIdQuery.ValidateTaxId(str, taxIdStatus2, str2);
                    }
                    Assertions.missingField(reader, "status");
                    throw null;
                }
                str2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // status must be a non-null string. The scan below compares it with each entry's
                // raw value and stops at the first equal one; running out of entries leaves null
                // for the fallback further down.
                String readNonNullString = CommonUtils.readNonNullString(reader, customScalarAdapters);
                TaxIdStatus.Companion.getClass();
                // Unknown raw values map to UNKNOWN__
                Iterator it = ((AbstractList) TaxIdStatus.getEntries()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((TaxIdStatus) next).getRawValue().equals(readNonNullString)) {
                            taxIdStatus = (TaxIdStatus) next;
                            break;
                        }
                    } else {
                        taxIdStatus = null;
                        break;
                    }
                }
                if (taxIdStatus == null) {
                    taxIdStatus = TaxIdStatus.UNKNOWN__;
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ValidateTaxIdQuery.ValidateTaxId validateTaxId) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        validateTaxId.getClass();
        writer.name("taxId");
        NullableAdapter nullableAdapter = Adapters.NullableStringAdapter;
        nullableAdapter.toJson(writer, customScalarAdapters, validateTaxId.getTaxId());
        writer.name("status");
        TaxIdStatus taxIdStatus = validateTaxId.getStatus();
        // status is non-null on this type, so its raw value is written directly. A status decoded
        // as UNKNOWN__ writes that constant's raw value, not the string first received, because
        // fromJson keeps no copy of that string.
        writer.value(taxIdStatus.getRawValue());
        writer.name("errorInfo");
        nullableAdapter.toJson(writer, customScalarAdapters, validateTaxId.getErrorInfo());
    }
}
