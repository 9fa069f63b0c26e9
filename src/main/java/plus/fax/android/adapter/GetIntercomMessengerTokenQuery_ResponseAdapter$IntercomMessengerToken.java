/*
 * Converts GetIntercomMessengerTokenQuery.IntercomMessengerToken to and from JSON; the object has
 * two strings, id and token, and an integer, expiresAt. fromJson reads the fields in any order
 * until no listed name remains, then requires all three before building the object. toJson writes
 * them back in list order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetIntercomMessengerTokenQuery;

public final class GetIntercomMessengerTokenQuery_ResponseAdapter$IntercomMessengerToken implements Adapter<GetIntercomMessengerTokenQuery.IntercomMessengerToken> {
    public static final GetIntercomMessengerTokenQuery_ResponseAdapter$IntercomMessengerToken INSTANCE = new GetIntercomMessengerTokenQuery_ResponseAdapter$IntercomMessengerToken();

    /**
     * The list positions give the selectName indexes used below: id is 0, token is 1 and expiresAt
     * is 2.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "token", "expiresAt"});

    @Override
    public final GetIntercomMessengerTokenQuery.IntercomMessengerToken fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String token = null;
        Integer expiresAt = null;

        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                expiresAt = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any other index ends the loop and leads to the required-field checks after it.
                // For {"token":"t","id":"a","expiresAt":3600} the loop sets token, id and
                // expiresAt, then breaks here.
                break;
            }
        }

        // The checks run id, token, expiresAt, so only the first absent field is reported.
        // missingField raises the error, and throw null marks the branch as not returning.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (token == null) {
            Assertions.missingField(reader, "token");
            throw null;
        }
        if (expiresAt == null) {
            Assertions.missingField(reader, "expiresAt");
            throw null;
        }

        // expiresAt is passed as the boxed Integer it was read into; the check above guarantees it
        // is non-null here.
        return new GetIntercomMessengerTokenQuery.IntercomMessengerToken(id, token, expiresAt);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetIntercomMessengerTokenQuery.IntercomMessengerToken o) throws IOException {
        GetIntercomMessengerTokenQuery.IntercomMessengerToken value = o;

        // Relies on the caller having opened the enclosing object, since only the three name and
        // value pairs are emitted.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("token");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getToken());

        writer.name("expiresAt");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getExpiresAt());
    }
}
