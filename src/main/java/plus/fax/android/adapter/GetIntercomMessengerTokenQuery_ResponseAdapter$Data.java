/*
 * Decodes and encodes the top-level data of GetIntercomMessengerTokenQuery, whose only field,
 * intercomMessengerToken, is a nullable object. fromJson reads that object through
 * CommonUtils.readNullable wrapped around the IntercomMessengerToken adapter. toJson writes it
 * back through NullableAdapter, so the field may be null in the built Data.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetIntercomMessengerTokenQuery;

import unnamed.CommonUtils;

public final class GetIntercomMessengerTokenQuery_ResponseAdapter$Data implements Adapter<GetIntercomMessengerTokenQuery.Data> {
    public static final GetIntercomMessengerTokenQuery_ResponseAdapter$Data INSTANCE = new GetIntercomMessengerTokenQuery_ResponseAdapter$Data();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("intercomMessengerToken");

    @Override
    public final GetIntercomMessengerTokenQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetIntercomMessengerTokenQuery.IntercomMessengerToken intercomMessengerToken = null;
        // The loop runs while the next name is intercomMessengerToken and stops on anything else.
        // There is no missing-field check here, unlike in the other adapters: if the key never
        // appears, the token stays null and the Data is still built. A repeated key keeps the last
        // value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            intercomMessengerToken = (GetIntercomMessengerTokenQuery.IntercomMessengerToken) CommonUtils.readNullable(
                    new ObjectAdapter(GetIntercomMessengerTokenQuery_ResponseAdapter$IntercomMessengerToken.INSTANCE, false),
                    reader,
                    customScalarAdapters
            );
        }

        return new GetIntercomMessengerTokenQuery.Data(intercomMessengerToken);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetIntercomMessengerTokenQuery.Data o) throws IOException {
        GetIntercomMessengerTokenQuery.Data value = o;
        // Only the field pair is written, so the surrounding object must already be open.
        writer.name("intercomMessengerToken");
        new NullableAdapter(
                new ObjectAdapter(GetIntercomMessengerTokenQuery_ResponseAdapter$IntercomMessengerToken.INSTANCE, false)
        ).toJson(writer, customScalarAdapters, value.getIntercomMessengerToken());
    }
}
