/*
 * Reads and writes the PaymentNextAction inline fragment of cartProcess, made of four required
 * fields: onSession, action, clientSecret and url. read fills one nullable local per field, then
 * checks them in list order and builds the result. write emits the four names in that same order.
 * Both methods are static and are called by the CartProcess adapter, which rewinds the reader
 * before calling read.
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

import plus.fax.android.ProcessCartMutation;

public abstract class ProcessCartMutation_ResponseAdapter$OnPaymentNextAction implements Adapter<ProcessCartMutation.OnPaymentNextAction> {
    /**
     * The index mapping is 0 for onSession, 1 for action, 2 for clientSecret and 3 for url. Only
     * onSession is a Boolean; the other three are strings.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("onSession", "action", "clientSecret", "url");

    public static ProcessCartMutation.OnPaymentNextAction read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // str holds action, str2 holds clientSecret and str3 holds url, while bool holds onSession
        // even though index 0 is tested first.
        String str = null;
        String str2 = null;
        Boolean bool = null;
        String str3 = null;
        // The loop stops at the first index outside 0 to 3, and a later value for a repeated name
        // replaces the earlier one.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            break;
                        }
                        str3 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Only the first missing field in list order is reported. With onSession present but
        // action and url absent, the error names action.
        if (bool == null) {
            Assertions.missingField(reader, "onSession");
            throw null;
        } else if (str == null) {
            Assertions.missingField(reader, "action");
            throw null;
        } else if (str2 == null) {
            Assertions.missingField(reader, "clientSecret");
            throw null;
        } else if (str3 != null) {
            // The constructor takes the list order: onSession unboxed first, then action,
            // clientSecret and url.
            return new ProcessCartMutation.OnPaymentNextAction(bool.booleanValue(), str, str2, str3);
        } else {
            Assertions.missingField(reader, "url");
            throw null;
        }
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProcessCartMutation.OnPaymentNextAction onPaymentNextAction) throws IOException {
        jsonWriter.name("onSession");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(onPaymentNextAction.getOnSession()));
        jsonWriter.name("action");
        // One StringAdapter reference serves action, clientSecret and url.
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, onPaymentNextAction.getAction());
        jsonWriter.name("clientSecret");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, onPaymentNextAction.getClientSecret());
        jsonWriter.name("url");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, onPaymentNextAction.getUrl());
    }
}
