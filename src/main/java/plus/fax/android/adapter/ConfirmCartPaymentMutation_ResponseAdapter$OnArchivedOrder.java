/*
 * Reads and writes the ArchivedOrder branch of "cartConfirmPayment": its "__typename" plus the
 * OrderFragment fields, both taken from the same JSON object. The CartConfirmPayment adapter calls
 * readFrom after a rewind and writeTo from its own toJson.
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

import plus.fax.android.ConfirmCartPaymentMutation;
import plus.fax.android.fragment.OrderFragment;
import plus.fax.android.fragment.OrderFragmentImpl_ResponseAdapter$OrderFragment;

public abstract class ConfirmCartPaymentMutation_ResponseAdapter$OnArchivedOrder implements Adapter<ConfirmCartPaymentMutation.OnArchivedOrder> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Writes "__typename" first, then hands the fragment to the OrderFragment writer, matching the
     * order in which readFrom reads them.
     */
    public static void writeTo(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConfirmCartPaymentMutation.OnArchivedOrder onArchivedOrder) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onArchivedOrder.get__typename());
        OrderFragmentImpl_ResponseAdapter$OrderFragment.write(jsonWriter, customScalarAdapters, onArchivedOrder.getOrderFragment());
    }

    /**
     * Scans for "__typename", then rewinds so the OrderFragment reader sees the object from its
     * start. The fragment is read before the typename check, so an object lacking "__typename"
     * still goes through the fragment reader before Assertions.missingField throws.
     */
    public static ConfirmCartPaymentMutation.OnArchivedOrder readFrom(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        jsonReader.rewind();
        OrderFragment orderFragment = OrderFragmentImpl_ResponseAdapter$OrderFragment.read(jsonReader, customScalarAdapters);
        if (typename != null) {
            return new ConfirmCartPaymentMutation.OnArchivedOrder(typename, orderFragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }
}
