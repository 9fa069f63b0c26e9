/*
 * Decodes and encodes the cart fragment: an id, total and subtotal, a list of cart items and an
 * optional credit amount. read fills locals by RESPONSE_NAMES index until the object ends, then
 * checks the required fields. write emits the five fields in list order. Both methods pass each
 * item to the Item adapter wrapped in a buffered ObjectAdapter, because Item's fromJson rewinds
 * the reader to read the same object a second time.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.GeneralUtils;

public abstract class CartFragmentImpl_ResponseAdapter$CartFragment implements Adapter<CartFragment> {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "total", "subtotal", "items", "creditUsed");

    public static CartFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Double d = null;
        Double d2 = null;
        List list = null;
        Double d3 = null;
        while (true) {
            // Index 0 is id, 1 total, 2 subtotal, 3 items and 4 creditUsed. The nested ifs test
            // them from the outside in, and any other result, which is the -1 at the end of the
            // object, leads to validation.
            int selected = reader.selectName(CartFragmentImpl_ResponseAdapter$CartFragment.RESPONSE_NAMES);
            if (selected != 0) {
                if (selected != 1) {
                    if (selected != 2) {
                        if (selected != 3) {
                            if (selected == 4) {
                                d3 = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                // Checks run id, total, subtotal, items, so the first absent one
                                // in that order is the one reported. creditUsed is never checked
                                // and may reach the constructor as null. total and subtotal are
                                // unboxed to primitive doubles only after their null checks.
                                String str2 = str;
                                if (str2 == null) {
                                    Assertions.missingField(reader, "id");
                                    throw null;
                                } else if (d != null) {
                                    double doubleValue = d.doubleValue();
                                    if (d2 != null) {
                                        double doubleValue2 = d2.doubleValue();
                                        if (list != null) {
                                            return new CartFragment(str2, doubleValue, doubleValue2, list, d3);
                                        }
                                        Assertions.missingField(reader, "items");
                                        throw null;
                                    }
                                    Assertions.missingField(reader, "subtotal");
                                    throw null;
                                } else {
                                    Assertions.missingField(reader, "total");
                                    throw null;
                                }
                            }
                        } else {
                            // The true flag buffers each item object, which the rewind in
                            // Item.fromJson needs.
                            list = GeneralUtils.readList(new ObjectAdapter(CartFragmentImpl_ResponseAdapter$Item.INSTANCE, true), reader, customScalarAdapters);
                        }
                    } else {
                        d2 = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    d = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CartFragment value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("total");
        // One DoubleAdapter serves both total and subtotal. creditUsed needs the nullable variant
        // because it can be null.
        Adapter adapter = Adapters.DoubleAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTotal());
        writer.name("subtotal");
        adapter.toJson(writer, customScalarAdapters, value.getSubtotal());
        writer.name("items");
        new ListAdapter(new ObjectAdapter(CartFragmentImpl_ResponseAdapter$Item.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getItems());
        writer.name("creditUsed");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getCreditUsed());
    }
}
