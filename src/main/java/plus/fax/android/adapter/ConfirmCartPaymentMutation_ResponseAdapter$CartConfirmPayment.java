/*
 * Reads and writes the "cartConfirmPayment" object, whose shape depends on its "__typename": an
 * ActiveOrder carries an "id", an ArchivedOrder carries order fragment fields. fromJson first
 * scans for "__typename", then rewinds once per matching type and lets the OnActiveOrder or
 * OnArchivedOrder reader parse the object again, storing both results in one CartConfirmPayment.
 * The rewinds rely on the Data adapter wrapping this adapter in a buffered ObjectAdapter. toJson
 * writes the fields of each present branch flat into one object, the shape fromJson expects.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ConfirmCartPaymentMutation;

import unnamed.ReflectionHelper;

public final class ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment implements Adapter<ConfirmCartPaymentMutation.CartConfirmPayment> {
    public static final ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment INSTANCE = new ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment() {
    }

    @Override // com.apollographql.apollo.api.Adapter
    public ConfirmCartPaymentMutation.CartConfirmPayment fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both sets are passed, together with the typename, to each type-condition check below.
        Set variables = customScalarAdapters.falseVariables;
        Set deferredFragments = customScalarAdapters.deferredFragmentIdentifiers;
        String typename = null;
        ConfirmCartPaymentMutation.OnActiveOrder onActiveOrder = null;
        ConfirmCartPaymentMutation.OnArchivedOrder onArchivedOrder = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The two type checks are independent; for typename "ActiveOrder" only the first matches,
        // so onActiveOrder is filled and onArchivedOrder stays null.
        if (typename != null) {
            while (true) {
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ActiveOrder"), variables, typename, deferredFragments, null)) {
                    // The typename scan has already consumed fields, so the reader goes back to
                    // the object's start before the branch reader parses it.
                    jsonReader.rewind();
                    onActiveOrder = ConfirmCartPaymentMutation_ResponseAdapter$OnActiveOrder.readFrom(jsonReader, customScalarAdapters);
                }
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ArchivedOrder"), variables, typename, deferredFragments, null)) {
                    jsonReader.rewind();
                    onArchivedOrder = ConfirmCartPaymentMutation_ResponseAdapter$OnArchivedOrder.readFrom(jsonReader, customScalarAdapters);
                }
                return new ConfirmCartPaymentMutation.CartConfirmPayment(typename, onActiveOrder, onArchivedOrder);
            }
        } else {
            // Without __typename no branch can be chosen, so the object is reported here instead
            // of being built.
            ReflectionHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
    }

    /**
     * The ActiveOrder "id" is written inline, while ArchivedOrder output goes to writeTo, which
     * writes "__typename" a second time.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConfirmCartPaymentMutation.CartConfirmPayment cartConfirmPayment) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, cartConfirmPayment.get__typename());
        ConfirmCartPaymentMutation.OnActiveOrder onActiveOrder = cartConfirmPayment.getOnActiveOrder();
        if (onActiveOrder != null) {
            jsonWriter.name("id");
            Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onActiveOrder.getId());
        }
        ConfirmCartPaymentMutation.OnArchivedOrder onArchivedOrder = cartConfirmPayment.getOnArchivedOrder();
        if (onArchivedOrder != null) {
            ConfirmCartPaymentMutation_ResponseAdapter$OnArchivedOrder.writeTo(jsonWriter, customScalarAdapters, onArchivedOrder);
        }
    }
}
