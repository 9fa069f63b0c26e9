/*
 * Converts the limits sub-object of a plan cart item between JSON and its model, reading four
 * fields and writing them back in the same order. fromJson collects cids, minAmount and maxAmount
 * as optional values and insists only on __typename. toJson emits all four names even when their
 * values are null. The single shared INSTANCE is what the cart item adapter uses, and the adapter
 * keeps no per-call state.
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

public final class FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits implements Adapter<FaxPlusPlanCartItemFragment.Limits> {
    public static final FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits INSTANCE;
    /**
     * Positions here match the case numbers in fromJson: cids is 0 and __typename is 3.
     */
    public static final List fieldNames;
    
    static {
        INSTANCE = new FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits();
        fieldNames = CollectionsKt.listOf(new String[]{"cids", "minAmount", "maxAmount", "__typename"});
    }
    
    @Override
    public final FaxPlusPlanCartItemFragment.Limits fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // cids, minAmount and maxAmount may stay null all the way to the constructor; nothing
        // checks them.
        List cids = null;
        Integer minAmount = null;
        Integer maxAmount = null;
        String typename = null;
        while (true) {
            while (true) {
                Label_0161: {
                    switch (jsonReader.selectName(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.fieldNames)) {
                        default: {
                            // The end of the field loop is the only place __typename is enforced.
                            // If it never appeared, missingField throws here and no Limits is
                            // built.
                            if (typename == null) {
                                Assertions.missingField(jsonReader, "__typename");
                                throw null;
                            }
                            break Label_0161;
                        }
                        case 3: {
                            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                            continue;
                        }
                        case 2: {
                            maxAmount = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                            continue;
                        }
                        case 1: {
                            minAmount = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                            continue;
                        }
                        case 0: {
                            // cids may be JSON null, which the NullableAdapter wrapper accepts; a
                            // non-null value must be a list of strings.
                            cids = (List)new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(jsonReader, customScalarAdapters);
                            continue;
                        }
                    }
                }
                // Reached only through the labelled break, after __typename has been confirmed.
                return new FaxPlusPlanCartItemFragment.Limits(cids, minAmount, maxAmount, typename);
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final FaxPlusPlanCartItemFragment.Limits value) throws IOException {
        final FaxPlusPlanCartItemFragment.Limits planCartItemLimits = value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        planCartItemLimits.getClass();
        jsonWriter.name("cids");
        new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(jsonWriter, customScalarAdapters, planCartItemLimits.getCids());
        jsonWriter.name("minAmount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, planCartItemLimits.getMinAmount());
        jsonWriter.name("maxAmount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, planCartItemLimits.getMaxAmount());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, planCartItemLimits.get__typename());
    }
}
