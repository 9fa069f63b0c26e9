/*
 * Reads a cart item's marketing object in two passes. The first pass takes __typename. Then the
 * reader rewinds, and the second pass reads the same object's fields as a MarketingDataFragment.
 * Writing emits the two parts in the same order into the object that the caller has already
 * opened.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads a cart item's MarketingData object as its __typename plus the MarketingDataFragment
 * fields of that same object.
 */
public final class CartItemFragmentImpl_ResponseAdapter$MarketingData implements Adapter<CartItemFragment.MarketingData> {

    public static final CartItemFragmentImpl_ResponseAdapter$MarketingData INSTANCE = new CartItemFragmentImpl_ResponseAdapter$MarketingData();
    /**
     * Only __typename is listed, so on the first pass every other field gives a non-zero
     * selectName result.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public CartItemFragment.MarketingData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // The loop stops at the first selectName result other than 0. If __typename comes after
        // other fields, it may not be read here.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typeName = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding lets the fragment reader start again at the first field of this object.
        // Without it, the fragment reader would begin where the loop stopped.
        jsonReader.rewind();
        MarketingDataFragment marketingDataFragment = MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment.read(jsonReader, customScalarAdapters);
        if (typeName != null) {
            return new CartItemFragment.MarketingData(typeName, marketingDataFragment);
        }
        // A missing __typename is only reported after the fragment has been read, and missingField
        // throws at this point.
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.MarketingData value) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.get__typename());
        // The fragment's fields follow __typename directly, in the same object, with no nested
        // name.
        MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment.write(jsonWriter, customScalarAdapters, value.getMarketingDataFragment());
    }
}
