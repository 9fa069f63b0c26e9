package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.GeneralUtils;

/**
 * Adapter for the plan part of a cart item. Reading rewinds and delegates, like the number
 * adapters.
 */
public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanCartItem implements Adapter<CartItemFragment.OnFaxPlusPlanCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.F("__typename");

    public static CartItemFragment.OnFaxPlusPlanCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Only __typename is kept here, and the first other result stops the loop.
        while (jsonReader.M0(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.a(jsonReader, customScalarAdapters);
        }
        // Rewind so the plan fragment adapter starts at the object's first field.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusPlanCartItemFragment fragment = FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$FaxPlusPlanCartItemFragment.read(jsonReader, customScalarAdapters);
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusPlanCartItem(typename, fragment);
        }
        Assertions.a(jsonReader, "__typename");
        throw null;
    }

    /**
     * Output order follows these calls. __typename is written first from the outer value and last
     * from the fragment.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusPlanCartItem onFaxPlusPlanCartItem) throws IOException {
        jsonWriter.Y("__typename");
        Adapters.a.b(jsonWriter, customScalarAdapters, onFaxPlusPlanCartItem.typename);
        List fragmentResponseNames = FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$FaxPlusPlanCartItemFragment.RESPONSE_NAMES;
        plus.fax.android.fragment.FaxPlusPlanCartItemFragment faxPlusPlanCartItemFragment = onFaxPlusPlanCartItem.faxPlusPlanCartItemFragment;
        jsonWriter.Y("id");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.id);
        jsonWriter.Y("pages");
        // Two helper calls are chained. pages hands over the "numbersIncluded" name, and
        // numbersIncluded hands over "seats", so neither field gets its own name call. Reordering
        // these three fields means changing the names passed.
        GeneralUtils.writeValueAndName(faxPlusPlanCartItemFragment.pages, Adapters.b, jsonWriter, customScalarAdapters, "numbersIncluded");
        GeneralUtils.writeValueAndName(faxPlusPlanCartItemFragment.numbersIncluded, Adapters.b, jsonWriter, customScalarAdapters, "seats");
        // Unlike limits, seats has no NullableAdapter wrapper.
        new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats.INSTANCE, false).b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.seats);
        jsonWriter.Y("maxNumbers");
        Adapters.g.b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.maxNumbers);
        jsonWriter.Y("extraPageRate");
        Adapters.c.b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.extraPageRate);
        jsonWriter.Y("period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.period);
        jsonWriter.Y("planType");
        PlanType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.planType);
        jsonWriter.Y("limits");
        new NullableAdapter(new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.limits);
        jsonWriter.Y("dstLimits");
        // Each dstLimits entry goes through the same adapter as id.
        new ListAdapter(Adapters.a).b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.dstLimits);
        jsonWriter.Y("__typename");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.typename);
    }
}
