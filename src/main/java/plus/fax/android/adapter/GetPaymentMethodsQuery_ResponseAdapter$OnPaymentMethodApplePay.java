/*
 * Reads and writes the Apple Pay fragment of a payment method: a last4 string and the integers
 * expMonth and expYear, all required. The class is abstract and has only static members, so it is
 * never used as an Adapter instance. Method's fromJson calls fromReader after rewinding the reader
 * to the start of the method object. Method's toJson calls writeTo while that object is still
 * open, so these keys land beside the shared method fields.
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
class GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodApplePay
        implements Adapter<GetPaymentMethodsQuery.OnPaymentMethodApplePay> {

    /**
     * In fromReader, positions 0, 1 and 2 select last4, expMonth and expYear.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"last4", "expMonth", "expYear"});

    public static GetPaymentMethodsQuery.OnPaymentMethodApplePay
    fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        reader.getClass();
        customScalarAdapters.getClass();

        String last4 = null;
        Integer expMonth = null;
        Integer expYear = null;

        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // A repeated key overwrites the earlier value: expMonth 3 followed by expMonth 4
            // leaves 4.
            if (i == 0) {
                last4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 1) {
                expMonth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any result other than 0 to 2 ends the fragment. Fields are checked in the order
                // last4, expMonth, expYear, so the first one absent is the one reported.
                if (i != 2) {
                    if (last4 == null) {
                        Assertions.missingField(reader, "last4");
                        throw null;
                    } else if (expMonth == null) {
                        Assertions.missingField(reader, "expMonth");
                        throw null;
                    } else {
                        // The value is unboxed to int for the constructor only after its null
                        // check has passed.
                        int expMonthValue = expMonth.intValue();

                        if (expYear == null) {
                            Assertions.missingField(reader, "expYear");
                            throw null;
                        } else {
                            int expYearValue = expYear.intValue();

                            return new GetPaymentMethodsQuery.OnPaymentMethodApplePay(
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
            GetPaymentMethodsQuery.OnPaymentMethodApplePay value
    ) throws IOException {

        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        // There is no beginObject here; the keys go into the method object that Method's toJson
        // already has open.
        writer.name("last4");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLast4());

        writer.name("expMonth");
        // The expYear value written on the next line has no writer.name call of its own; its name
        // is passed as the last argument to GeneralUtils.writeIntAdapter.
        GeneralUtils.writeIntAdapter(value.getExpMonth(), Adapters.IntAdapter, writer, customScalarAdapters, "expYear");

        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getExpYear());
    }
}
