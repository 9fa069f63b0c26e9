/*
 * Builds a plan cart item from one JSON object of a GraphQL response. Each of eleven named fields
 * is pulled with the matching Apollo adapter, and the code then checks that the required ones
 * arrived. Scalars go through the stock adapters, period and planType through their enum parse
 * methods, and seats and limits through the nested Seats and Limits adapters wrapped in
 * ObjectAdapter. Only maxNumbers and limits may be missing; every other field, __typename
 * included, makes the read fail when absent. The class offers no toJson, so nothing is written
 * back here.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.Period;
import plus.fax.android.type.PlanType;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.PlanType_ResponseAdapter;

import unnamed.CommonUtils;

public abstract class FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$FaxPlusPlanCartItemFragment implements Adapter<FaxPlusPlanCartItemFragment> {
    /**
     * Order matters: selectName returns a position in this list, and each case number in read is
     * that position. Inserting or reordering names would route values into the wrong variables.
     */
    public static final List fieldNames;
    
    static {
        fieldNames = CollectionsKt.listOf(new String[]{"id", "pages", "numbersIncluded", "seats", "maxNumbers", "extraPageRate", "period", "planType", "limits", "dstLimits", "__typename"});
    }
    
    /**
     * Reads field by field until the loop ends, keeping the last value when a key appears twice,
     * then validates and constructs the fragment. The reader must already be positioned inside the
     * object.
     */
    public static FaxPlusPlanCartItemFragment read(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls act as null checks: a null reader or adapter set throws
        // NullPointerException before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Each holder starts null, so after the loop a null means the field never appeared.
        String id = null;
        Integer pages = null;
        Integer numbersIncluded = null;
        FaxPlusPlanCartItemFragment.Seats seats = null;
        Integer maxNumbers = null;
        Double extraPageRate = null;
        Period period = null;
        PlanType planType = null;
        FaxPlusPlanCartItemFragment.Limits limits = null;
        List dstLimits = null;
        String typename = null;
        while (true) {
            switch (jsonReader.selectName(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$FaxPlusPlanCartItemFragment.fieldNames)) {
                case 0: {
                    id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    pages = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    numbersIncluded = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 3: {
                    // Seats is a nested object decoded by the shared Seats adapter, which itself
                    // demands value, infinity and __typename.
                    seats = (FaxPlusPlanCartItemFragment.Seats)new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 4: {
                    // maxNumbers uses the nullable int adapter and is never checked below. Either
                    // a JSON null or a missing key leaves maxNumbers null in the result.
                    maxNumbers = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 5: {
                    extraPageRate = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 6: {
                    period = Period_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    continue;
                }
                case 7: {
                    planType = PlanType_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    continue;
                }
                case 8: {
                    // limits is read through a nullable helper and, unlike the other nested
                    // object, has no missing-field check. An absent limits key therefore stays
                    // null in the result.
                    limits = (FaxPlusPlanCartItemFragment.Limits)CommonUtils.readNullable(new ObjectAdapter(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false), jsonReader, customScalarAdapters);
                    continue;
                }
                case 9: {
                    dstLimits = new ListAdapter(Adapters.StringAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 10: {
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
            }
            // Any result outside 0 to 10 leaves the switch without a continue and ends the loop.
            break;
        }
        // Checks run in field order and stop at the first gap. For example, with both pages and
        // period absent, the error names "pages".
        if (id == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        if (pages == null) {
            Assertions.missingField(jsonReader, "pages");
            throw null;
        }
        // Unboxing happens only after the null check, so a missing count raises the missing-field
        // error rather than a NullPointerException.
        final int intValue = pages;
        if (numbersIncluded == null) {
            Assertions.missingField(jsonReader, "numbersIncluded");
            throw null;
        }
        final int intValue2 = numbersIncluded;
        if (seats == null) {
            Assertions.missingField(jsonReader, "seats");
            throw null;
        }
        if (extraPageRate == null) {
            Assertions.missingField(jsonReader, "extraPageRate");
            throw null;
        }
        final double doubleValue = extraPageRate;
        if (period == null) {
            Assertions.missingField(jsonReader, "period");
            throw null;
        }
        if (planType == null) {
            Assertions.missingField(jsonReader, "planType");
            throw null;
        }
        if (dstLimits == null) {
            Assertions.missingField(jsonReader, "dstLimits");
            throw null;
        }
        // __typename is the last requirement. Only when it is present is the fragment built, with
        // maxNumbers and limits possibly null.
        if (typename != null) {
            return new FaxPlusPlanCartItemFragment(id, intValue, intValue2, seats, maxNumbers, doubleValue, period, planType, limits, dstLimits, typename);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }
}
