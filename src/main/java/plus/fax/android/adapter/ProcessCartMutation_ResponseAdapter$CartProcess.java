/*
 * Reads and writes the cartProcess result of ProcessCartMutation, whose concrete type is given by
 * __typename. fromJson first reads __typename, then checks in turn whether ArchivedOrder,
 * PaymentNextAction and Cart apply. For each type that applies, it rewinds and hands the whole
 * object to that inline fragment's read method; fragments that don't apply stay null. toJson
 * writes __typename and then lets each present fragment write its fields into the same JSON
 * object.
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

import plus.fax.android.ProcessCartMutation;

import unnamed.ReflectionHelper;

public final class ProcessCartMutation_ResponseAdapter$CartProcess implements Adapter<ProcessCartMutation.CartProcess> {
    public static final ProcessCartMutation_ResponseAdapter$CartProcess INSTANCE = new ProcessCartMutation_ResponseAdapter$CartProcess();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public ProcessCartMutation.CartProcess fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // deferredFragmentIdentifiers and falseVariables come from the adapters' context and are
        // passed into every fragment condition below.
        Set set = customScalarAdapters.deferredFragmentIdentifiers;
        Set set2 = customScalarAdapters.falseVariables;
        String str = null;
        ProcessCartMutation.OnCart onCart = null;
        // Only __typename is selected here, and the fragment readers pick up the other fields
        // later.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            // Each matching fragment re-reads the object from its start.
            ProcessCartMutation.OnArchivedOrder onArchivedOrder;
            // The condition holds when str, the __typename just read, matches the possible type
            // "ArchivedOrder". With "Cart", only the last of the three checks holds, and the
            // result carries null for the other two fragments.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ArchivedOrder"), set2, str, set, null)) {
                reader.rewind();
                onArchivedOrder = ProcessCartMutation_ResponseAdapter$OnArchivedOrder.read(reader, customScalarAdapters);
            } else {
                onArchivedOrder = null;
            }
            ProcessCartMutation.OnPaymentNextAction onPaymentNextAction;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PaymentNextAction"), set2, str, set, null)) {
                reader.rewind();
                onPaymentNextAction = ProcessCartMutation_ResponseAdapter$OnPaymentNextAction.read(reader, customScalarAdapters);
            } else {
                onPaymentNextAction = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Cart"), set2, str, set, null)) {
                reader.rewind();
                onCart = ProcessCartMutation_ResponseAdapter$OnCart.read(reader, customScalarAdapters);
            }
            return new ProcessCartMutation.CartProcess(str, onArchivedOrder, onPaymentNextAction, onCart);
        }
        // This point is reached only when no __typename was read, so no fragment can be chosen.
        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProcessCartMutation.CartProcess cartProcess) throws IOException {
        jsonWriter.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, cartProcess.get__typename());
        // The fragments write no name of their own, so their fields go into the same object after
        // __typename. This matches how fromJson reads them from one object.
        ProcessCartMutation.OnArchivedOrder onArchivedOrder = cartProcess.getOnArchivedOrder();
        if (onArchivedOrder != null) {
            ProcessCartMutation_ResponseAdapter$OnArchivedOrder.write(jsonWriter, customScalarAdapters, onArchivedOrder);
        }
        ProcessCartMutation.OnPaymentNextAction onPaymentNextAction = cartProcess.getOnPaymentNextAction();
        if (onPaymentNextAction != null) {
            ProcessCartMutation_ResponseAdapter$OnPaymentNextAction.write(jsonWriter, customScalarAdapters, onPaymentNextAction);
        }
        ProcessCartMutation.OnCart onCart = cartProcess.getOnCart();
        if (onCart != null) {
            ProcessCartMutation_ResponseAdapter$OnCart.write(jsonWriter, customScalarAdapters, onCart);
        }
    }
}
