/*
 * Converts an extra-number cart item between JSON and OnFaxPlusExtraNumberCartItem, which pairs
 * the __typename string with a parsed FaxPlusExtraNumberCartItemFragment. read takes __typename
 * first and then rewinds, so the fragment adapter can read the whole object again from its start.
 * write emits the wrapper's __typename and then the fragment's fields into the same JSON object,
 * ending with the fragment's own __typename.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.adapter.Error_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberChannel_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.RegulatoryRequirementType_ResponseAdapter;

import unnamed.GeneralUtils;

public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusExtraNumberCartItem implements Adapter<CartItemFragment.OnFaxPlusExtraNumberCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The cart-item parser rewinds before calling this, so the reader starts at the object's first
     * field.
     */
    public static CartItemFragment.OnFaxPlusExtraNumberCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop runs only while the next selected name is __typename at index 0, so it stops at
        // the first other result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The loop has already consumed part of the object, and the fragment adapter needs to read
        // its fields from the start.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusExtraNumberCartItemFragment fragment = FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$FaxPlusExtraNumberCartItemFragment.read(jsonReader, customScalarAdapters);
        // The fragment is parsed before this check, so an error inside the fragment shows up
        // before a missing __typename does.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusExtraNumberCartItem(typename, fragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    /**
     * Writes names and values into an object the caller has already opened; there is no
     * beginObject or endObject here, so the caller must wrap the call.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusExtraNumberCartItem onFaxPlusExtraNumberCartItem) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onFaxPlusExtraNumberCartItem.get__typename());
        plus.fax.android.fragment.FaxPlusExtraNumberCartItemFragment faxPlusExtraNumberCartItemFragment = onFaxPlusExtraNumberCartItem.getFaxPlusExtraNumberCartItemFragment();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getId());
        jsonWriter.name("idx");
        // No jsonWriter.name call comes before the period value; the name period is passed to
        // writeIntAdapter along with idx, and channel reaches the writer the same way after
        // monthsToPay below.
        GeneralUtils.writeIntAdapter(faxPlusExtraNumberCartItemFragment.getIdx(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getPeriod());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getIso());
        jsonWriter.name("type");
        FaxNumberType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getType());
        jsonWriter.name("limits");
        // limits, notAvailable and regulatoryRequirement go through NullableAdapter, so each may
        // be null; the other values use non-null adapters.
        new NullableAdapter(new ObjectAdapter(FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getLimits());
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getNumber());
        jsonWriter.name("notAvailable");
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getNotAvailable());
        jsonWriter.name("monthsToPay");
        GeneralUtils.writeIntAdapter(faxPlusExtraNumberCartItemFragment.getMonthsToPay(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "channel");
        FaxNumberChannel_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getChannel());
        jsonWriter.name("regulatoryRequirement");
        new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.getRegulatoryRequirement());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusExtraNumberCartItemFragment.get__typename());
    }
}
