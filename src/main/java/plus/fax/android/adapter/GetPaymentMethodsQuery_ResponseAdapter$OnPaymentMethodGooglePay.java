/*
 * Reads and writes the Google Pay fragment of a payment method, made of last4, expMonth and
 * expYear, all of which must be present. It is abstract with static methods only. Method's
 * fromJson invokes fromReader once the reader has been rewound to the start of the method object.
 * Method's toJson invokes writeTo so that these keys are added to the open method object rather
 * than to a nested one.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPaymentMethodsQuery;

import unnamed.GeneralUtils;

public abstract
class GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodGooglePay
        implements Adapter<GetPaymentMethodsQuery.OnPaymentMethodGooglePay> {

    /**
     * fromReader branches on these positions: 0 for last4, 1 for expMonth, 2 for expYear.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"last4", "expMonth", "expYear"});

    public static GetPaymentMethodsQuery.OnPaymentMethodGooglePay
    fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        reader.getClass();
        customScalarAdapters.getClass();

        String last4 = null;
        Integer expMonth = null;
        Integer expYear = null;

        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // If a key occurs more than once, only the value read last is kept.
            if (i == 0) {
                last4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                expMonth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any other index ends the fragment. The null checks run last4 first, then
                // expMonth, then expYear, so an object with only last4 reports expMonth.
                if (i != 2) {
                    if (last4 == null) {
                        Assertions.missingField(reader, "last4");
                        throw null;
                    } else if (expMonth == null) {
                        Assertions.missingField(reader, "expMonth");
                        throw null;
                    } else {
                        // Unboxing happens only after the null test, and expYear gets the same
                        // treatment below.
                        int expMonthValue = expMonth.intValue();

                        if (expYear == null) {
                            Assertions.missingField(reader, "expYear");
                            throw null;
                        } else {
                            int expYearValue = expYear.intValue();

                            return new GetPaymentMethodsQuery.OnPaymentMethodGooglePay(
                                    last4,
                                    expMonthValue,
                                    expYearValue
                            );
                        }
                    }
                } else {
                    expYear = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }
    }

    public static void writeTo(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            GetPaymentMethodsQuery.OnPaymentMethodGooglePay value
    ) throws IOException {

        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        // Keys are written straight into the method object opened by Method's toJson, with no
        // object of their own.
        writer.name("last4");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLast4());

        writer.name("expMonth");
        // The following expYear value gets no separate writer.name call; the name "expYear"
        // travels as the final argument of GeneralUtils.writeIntAdapter.
        GeneralUtils.writeIntAdapter(value.getExpMonth(), Adapters.IntAdapter, writer, customScalarAdapters, "expYear");

        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getExpYear());
    }
}
