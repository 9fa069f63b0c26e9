package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import unnamed.CommonUtils;

/**
 * The app never sets the signSms slot (SetCartItemInput keeps it Absent), so like the dial item
 * adapters this one is typed over Object and writes nothing: a non-null value fails the write.
 */
public final class SetSignSmsCartItemInput_InputAdapter implements Adapter<Object> {
    public static final SetSignSmsCartItemInput_InputAdapter INSTANCE = new SetSignSmsCartItemInput_InputAdapter();

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        throw new ClassCastException();
    }
}
