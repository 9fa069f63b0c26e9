/*
 * Writes a SetAlohiCreditCartItemInput as the body of a GraphQL input object, and is the nested
 * adapter SetCartItemInput uses for alohiCredit. id and creditAmount are emitted only when
 * Present, while itemAmount is written on every call. fromJson refuses to read this type.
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

import plus.fax.android.type.SetAlohiCreditCartItemInput;

import unnamed.CommonUtils;

public final class SetAlohiCreditCartItemInput_InputAdapter implements Adapter<SetAlohiCreditCartItemInput> {
    public static final SetAlohiCreditCartItemInput_InputAdapter INSTANCE = new SetAlohiCreditCartItemInput_InputAdapter();

    @Override
    public final SetAlohiCreditCartItemInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetAlohiCreditCartItemInput value) throws IOException {
        SetAlohiCreditCartItemInput input = value;
        // itemAmount is typed as Optional.Present, so it has no absent case, and its key is always
        // written last.
        Optional.Present itemAmount = input.itemAmount;
        Optional creditAmount = input.creditAmount;
        Optional id = input.id;
        if (id instanceof Optional.Present) {
            writer.name("id");
            new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) id);
        }
        // For example, creditAmount Present(12.5) writes creditAmount: 12.5, Present(null) writes
        // null, and Absent leaves the key out.
        if (creditAmount instanceof Optional.Present) {
            writer.name("creditAmount");
            new PresentAdapter<>(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, (Optional.Present) creditAmount);
        }
        writer.name("itemAmount");
        // PresentAdapter unwraps the Present and hands its value to IntAdapter, which writes it as
        // a JSON number.
        new PresentAdapter(Adapters.IntAdapter).toJson(writer, customScalarAdapters, itemAmount);
    }
}
