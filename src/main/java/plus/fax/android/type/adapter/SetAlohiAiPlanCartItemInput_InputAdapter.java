/*
 * Serves as the nested adapter that SetCartItemInput uses for its alohiAiPlan entry. It produces
 * no data in either direction: fromJson raises the CommonUtils illegal-state error, and toJson
 * throws for every argument.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import unnamed.CommonUtils;

public final class SetAlohiAiPlanCartItemInput_InputAdapter implements Adapter<Object> {
    public static final SetAlohiAiPlanCartItemInput_InputAdapter INSTANCE = new SetAlohiAiPlanCartItemInput_InputAdapter();

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A null value reaches throw null, which the JVM turns into a NullPointerException; a
        // non-null value gets the ClassCastException below instead.
        if (value == null) {
            throw null;
        }
        // Every non-null value is rejected as the wrong type
        throw new ClassCastException();
    }
}
