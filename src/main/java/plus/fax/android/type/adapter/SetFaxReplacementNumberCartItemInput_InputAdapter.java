/*
 * Turns a fax replacement number cart item into variable JSON. Its layout is the fax number
 * item's, with one more required string. Only serialisation is supported, and reading throws at
 * once because the type is only ever sent.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.SetFaxReplacementNumberCartItemInput;

import unnamed.CommonUtils;

/**
 * Writes the same fields as SetFaxNumberCartItemInput_InputAdapter plus replaces, which is always
 * written.
 */
public final class SetFaxReplacementNumberCartItemInput_InputAdapter implements Adapter<SetFaxReplacementNumberCartItemInput> {
    public static final SetFaxReplacementNumberCartItemInput_InputAdapter INSTANCE = new SetFaxReplacementNumberCartItemInput_InputAdapter();

    @Override
    public final SetFaxReplacementNumberCartItemInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A response can never hold this input type, so fromJson fails before it reads anything.
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetFaxReplacementNumberCartItemInput value) throws IOException {
        writer.name("period");
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("iso");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getIso());
        writer.name("numberType");
        FaxNumberType_ResponseAdapter.write(writer, customScalarAdapters, value.getNumberType());
        // replaces goes through the non-null string adapter, so a null value fails the write. It
        // is written after numberType and before the optional fields.
        writer.name("replaces");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getReplaces());
        // Each optional string is written only when it is Present, in the order areaCode, number,
        // bundleSid, addressSid.
        writeOptional(writer, customScalarAdapters, "areaCode", value.getAreaCode());
        writeOptional(writer, customScalarAdapters, "number", value.getNumber());
        writeOptional(writer, customScalarAdapters, "bundleSid", value.getBundleSid());
        writeOptional(writer, customScalarAdapters, "addressSid", value.getAddressSid());
    }

    /**
     * A Present null writes the name followed by JSON null. This is not the same as Absent, which
     * leaves the field out entirely. Example: number Present("5550100") gives "number":"5550100",
     * and number Absent gives no "number" key.
     */
    private static void writeOptional(JsonWriter writer, CustomScalarAdapters customScalarAdapters, String name, Optional optional) throws IOException {
        if (optional instanceof Optional.Present) {
            writer.name(name);
            new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) optional);
        }
    }
}
