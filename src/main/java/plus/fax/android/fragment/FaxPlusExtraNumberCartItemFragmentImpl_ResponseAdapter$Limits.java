/*
 * Converts the limits object of an extra-number cart item: an optional list of cid strings,
 * optional minimum and maximum amounts, and a required __typename. fromJson reads straight through
 * without rewinding, which lets its caller use a non-buffered ObjectAdapter. toJson writes the
 * four fields in RESPONSE_NAMES order.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits implements Adapter<FaxPlusExtraNumberCartItemFragment.Limits> {

    public static final FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits INSTANCE = new FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("cids", "minAmount", "maxAmount", "__typename");

    @Override
    public final FaxPlusExtraNumberCartItemFragment.Limits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        Integer num = null;
        Integer num2 = null;
        String str = null;
        while (true) {
            // Index 0 is cids, 1 minAmount, 2 maxAmount and 3 __typename. The -1 at the end of the
            // object reaches the build branch.
            int selected = reader.selectName(RESPONSE_NAMES);
            if (selected == 0) {
                Adapter adapter = Adapters.StringAdapter;
                // The outer NullableAdapter allows a null list, while the inner StringAdapter is
                // the non-nullable one, so list elements are read as non-null strings.
                list = (List) new NullableAdapter(new ListAdapter(adapter)).fromJson(reader, customScalarAdapters);
            } else if (selected == 1) {
                num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selected == 2) {
                num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selected != 3) {
                // Only __typename is required; cids, minAmount and maxAmount reach the constructor
                // as null when they are absent or null.
                String str2 = str;
                if (str2 != null) {
                    return new FaxPlusExtraNumberCartItemFragment.Limits(list, num, num2, str2);
                }
                Assertions.missingField(reader, "__typename");
                throw null;
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaxPlusExtraNumberCartItemFragment.Limits limits) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        limits.getClass();
        writer.name("cids");
        Adapter adapter = Adapters.StringAdapter;
        new NullableAdapter(new ListAdapter(adapter)).toJson(writer, customScalarAdapters, limits.getCids());
        writer.name("minAmount");
        Adapter adapter2 = Adapters.NullableIntAdapter;
        adapter2.toJson(writer, customScalarAdapters, limits.getMinAmount());
        writer.name("maxAmount");
        adapter2.toJson(writer, customScalarAdapters, limits.getMaxAmount());
        writer.name("__typename");
        // adapter still holds the non-nullable StringAdapter from the cids step and is reused here
        // for the required __typename.
        adapter.toJson(writer, customScalarAdapters, (Object) limits.get__typename());
    }
}
