/*
 * Converts a plan cart item between JSON and OnFaxPlusPlanCartItem, which holds __typename and a
 * FaxPlusPlanCartItemFragment. read collects __typename, rewinds, and lets the fragment's read
 * method reread the whole object. write emits the wrapper's __typename and then the plan
 * fragment's fields into one flat object, ending with the fragment's __typename.
 */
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

public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanCartItem implements Adapter<CartItemFragment.OnFaxPlusPlanCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The cart-item parser calls this after rewinding; the loop runs while the next name is
     * __typename at index 0.
     */
    public static CartItemFragment.OnFaxPlusPlanCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The rewind gives the fragment reader the object from its first field, including the
        // fields the loop moved past.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusPlanCartItemFragment fragment = FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$FaxPlusPlanCartItemFragment.read(jsonReader, customScalarAdapters);
        // The fragment is read before this check, so its errors come before a missing __typename
        // is reported.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusPlanCartItem(typename, fragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    /**
     * Writes into an object the caller has opened, with no beginObject or endObject here.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusPlanCartItem onFaxPlusPlanCartItem) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onFaxPlusPlanCartItem.get__typename());
        plus.fax.android.fragment.FaxPlusPlanCartItemFragment faxPlusPlanCartItemFragment = onFaxPlusPlanCartItem.getFaxPlusPlanCartItemFragment();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getId());
        jsonWriter.name("pages");
        // Only pages gets a jsonWriter.name call; numbersIncluded and seats are each passed as the
        // last argument of the writeIntAdapter call before them, and the Seats writer follows
        // without a name call of its own.
        GeneralUtils.writeIntAdapter(faxPlusPlanCartItemFragment.getPages(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "numbersIncluded");
        GeneralUtils.writeIntAdapter(faxPlusPlanCartItemFragment.getNumbersIncluded(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "seats");
        // seats has no NullableAdapter wrapper, unlike limits below.
        new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getSeats());
        jsonWriter.name("maxNumbers");
        // maxNumbers uses the nullable int adapter, so it may be null.
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getMaxNumbers());
        jsonWriter.name("extraPageRate");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getExtraPageRate());
        jsonWriter.name("period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getPeriod());
        jsonWriter.name("planType");
        PlanType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getPlanType());
        jsonWriter.name("limits");
        new NullableAdapter(new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getLimits());
        jsonWriter.name("dstLimits");
        // dstLimits is written with the non-null string adapter for each element, and the list
        // itself is not wrapped in NullableAdapter.
        new ListAdapter(Adapters.StringAdapter).toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.getDstLimits());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusPlanCartItemFragment.get__typename());
    }
}
