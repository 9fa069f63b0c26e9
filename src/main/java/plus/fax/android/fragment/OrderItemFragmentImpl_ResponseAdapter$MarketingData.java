/*
 * Decodes and encodes the marketingData object of an order item. It reads __typename, then rewinds
 * and hands the whole object to the MarketingDataFragment reader, and pairs the two results in one
 * MarketingData. The reader must be able to rewind; the buffered ObjectAdapter used by the
 * OrderItemFragment reader supplies this.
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

public final class OrderItemFragmentImpl_ResponseAdapter$MarketingData implements Adapter<OrderItemFragment.MarketingData> {

    /**
     * Shared, stateless instance that the OrderItemFragment reader wraps in an ObjectAdapter when
     * it reads marketingData.
     */
    public static final OrderItemFragmentImpl_ResponseAdapter$MarketingData INSTANCE = new OrderItemFragmentImpl_ResponseAdapter$MarketingData();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public OrderItemFragment.MarketingData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        while (true) {
            // Any result other than 0 means __typename is no longer next. The name loop stops
            // here, so __typename must already have been seen.
            if (jsonReader.selectName(RESPONSE_NAMES) != 0) {
                // Rewind so the fragment adapter can read the same object again
                jsonReader.rewind();
                MarketingDataFragment marketingDataFragment = MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment.read(jsonReader, customScalarAdapters);
                if (typeName != null) {
                    return new OrderItemFragment.MarketingData(typeName, marketingDataFragment);
                }
                Assertions.missingField(jsonReader, "__typename");
                throw null;
            }
            typeName = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OrderItemFragment.MarketingData value) throws IOException {
        OrderItemFragment.MarketingData marketingData = value;
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, marketingData.get__typename());
        // The fragment's fields are written straight after __typename, with no field name of their
        // own, so they land in the same JSON object.
        MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment.write(jsonWriter, customScalarAdapters, marketingData.getMarketingDataFragment());
    }
}
