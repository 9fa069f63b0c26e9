/*
 * Turns a fax number cart item into the JSON of a GraphQL variable. It works in one direction
 * only: fromJson always throws, because this type is only sent, never received.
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

import plus.fax.android.type.SetFaxNumberCartItemInput;

import unnamed.CommonUtils;

/**
 * period, iso and numberType are always written; each Optional field only when Present.
 */
public final class SetFaxNumberCartItemInput_InputAdapter implements Adapter<SetFaxNumberCartItemInput> {
    public static final SetFaxNumberCartItemInput_InputAdapter INSTANCE = new SetFaxNumberCartItemInput_InputAdapter();

    @Override
    public final SetFaxNumberCartItemInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // A response can never hold this input type, so reading it throws an
        // IllegalStateException-style error at once.
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetFaxNumberCartItemInput value) throws IOException {
        writer.name("period");
        // period and numberType are enums written by their own adapters, and iso by the non-null
        // string adapter. A null in any of these three fails the write rather than sending null.
        Period_ResponseAdapter.write(writer, customScalarAdapters, value.getPeriod());
        writer.name("iso");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getIso());
        writer.name("numberType");
        FaxNumberType_ResponseAdapter.write(writer, customScalarAdapters, value.getNumberType());
        // The four optional strings follow the three required fields in a fixed order: areaCode,
        // number, bundleSid, addressSid.
        writeOptional(writer, customScalarAdapters, "areaCode", value.getAreaCode());
        writeOptional(writer, customScalarAdapters, "number", value.getNumber());
        writeOptional(writer, customScalarAdapters, "bundleSid", value.getBundleSid());
        writeOptional(writer, customScalarAdapters, "addressSid", value.getAddressSid());
    }

    /**
     * An Absent value writes neither the name nor a value, so the server sees the field as unset.
     * A Present value writes the name and then the wrapped string through the nullable adapter.
     * Present("212") gives "areaCode":"212", and a Present null gives "areaCode":null.
     */
    private static void writeOptional(JsonWriter writer, CustomScalarAdapters customScalarAdapters, String name, Optional optional) throws IOException {
        if (optional instanceof Optional.Present) {
            writer.name(name);
            new PresentAdapter(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) optional);
        }
    }
}
