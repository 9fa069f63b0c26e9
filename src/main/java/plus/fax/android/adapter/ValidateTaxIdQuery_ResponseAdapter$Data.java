/*
 * Reads and writes the top-level data object of the tax-ID validation query response for Apollo's
 * GraphQL runtime. That object holds a single field. fromJson walks the object's names with
 * selectName and passes the validateTaxId value to the ValidateTaxId adapter through a
 * non-buffered ObjectAdapter. toJson writes the same field through a NullableAdapter around that
 * adapter, so a null field is written as JSON null. Both methods use only the shared INSTANCE and
 * RESPONSE_NAMES and keep no state of their own.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ValidateTaxIdQuery;

import unnamed.CommonUtils;

public final class ValidateTaxIdQuery_ResponseAdapter$Data implements Adapter<ValidateTaxIdQuery.Data> {

    public static final ValidateTaxIdQuery_ResponseAdapter$Data INSTANCE = new ValidateTaxIdQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("validateTaxId");

    @Override
    public final ValidateTaxIdQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass() on each argument throws NullPointerException at once if that argument
        // is null.
        reader.getClass();
        customScalarAdapters.getClass();
        ValidateTaxIdQuery.ValidateTaxId validateTaxId = null;
        // selectName returns 0 for the one listed name and -1 at the end of the object, skipping
        // unlisted names. If the field is repeated, the last value wins; if it never appears, Data
        // is built with null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId validateTaxId2 = ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId.INSTANCE;
            Adapter adapter = Adapters.StringAdapter;
            validateTaxId = (ValidateTaxIdQuery.ValidateTaxId) CommonUtils.readNullable(new ObjectAdapter<>(validateTaxId2, false), reader, customScalarAdapters);
        }
        return new ValidateTaxIdQuery.Data(validateTaxId);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ValidateTaxIdQuery.Data data) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("validateTaxId");
        ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId validateTaxId = ValidateTaxIdQuery_ResponseAdapter$ValidateTaxId.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        new NullableAdapter(new ObjectAdapter(validateTaxId, false)).toJson(writer, customScalarAdapters, data.getValidateTaxId());
    }
}
