/*
 * Reads and writes the Stripe card fragment of a payment method: cardType, last4, token, expYear
 * and expMonth, all required. Method's fromJson calls fromReader after a rewind. fromReader
 * collects the five fields by name, maps the raw cardType string onto a
 * PaymentMethodStripeCardType entry by serial name, and validates only once the known names run
 * out. Method's toJson calls writeTo, which writes the fields into the already open method object
 * and turns cardType back into its serial name. The class is abstract and used only through its
 * static members.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPaymentMethodsQuery;
import plus.fax.android.type.PaymentMethodStripeCardType;

import unnamed.CommonUtils;
import unnamed.GeneralUtils;

public abstract
class GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodStripe
        implements Adapter<GetPaymentMethodsQuery.OnPaymentMethodStripe> {

    /**
     * Positions 0 to 4 select cardType, last4, token, expYear and expMonth in fromReader, and the
     * required-field checks follow the same order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
        "cardType",
        "last4",
        "token",
        "expYear",
        "expMonth"
    });

    public static GetPaymentMethodsQuery.OnPaymentMethodStripe
    fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        reader.getClass();
        customScalarAdapters.getClass();

        PaymentMethodStripeCardType cardType = null;
        String last4 = null;
        String token = null;
        Integer expYear = null;
        Integer expMonth = null;

        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                String json = CommonUtils.readNonNullString(reader, customScalarAdapters);
                PaymentMethodStripeCardType.Companion.getClass();

                // This is a linear scan over the entries. It stops at the first entry whose serial
                // name equals the raw string exactly, including case.
                Iterator it = ((AbstractList) PaymentMethodStripeCardType.getEntries()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Running out of entries leaves cardType null only until the next step
                        // replaces it. As a result, once a cardType key has been read, cardType is
                        // never null, and its missing-field check fires only when the key is
                        // absent.
                        cardType = null;
                        break;
                    }

                    Object next = it.next();
                    if (((PaymentMethodStripeCardType)next).getSerialName().equals(json)) {
                        cardType = (PaymentMethodStripeCardType)next;
                        break;
                    }
                }

                // Unrecognized raw values map to the catch-all entry.
                if (cardType == null) {
                    cardType = PaymentMethodStripeCardType.UNKNOWN__;
                }

            } else if (i == 1) {
                last4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 2) {
                token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i == 3) {
                expYear = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 4) {
                if (cardType == null) {
                    Assertions.missingField(reader, "cardType");
                    throw null;
                } else if (last4 == null) {
                    Assertions.missingField(reader, "last4");
                    throw null;
                } else if (token == null) {
                    Assertions.missingField(reader, "token");
                    throw null;
                } else if (expYear == null) {
                    Assertions.missingField(reader, "expYear");
                    throw null;
                } else {
                    // expYear is unboxed before expMonth is checked, matching the list order of
                    // the two integers.
                    int expYearValue = expYear.intValue();

                    if (expMonth == null) {
                        Assertions.missingField(reader, "expMonth");
                        throw null;
                    } else {
                        int expMonthValue = expMonth.intValue();
                        return new GetPaymentMethodsQuery.OnPaymentMethodStripe(
                                cardType,
                                last4,
                                token,
                                expYearValue,
                                expMonthValue
                        );
                    }
                }
            } else {
                expMonth = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void writeTo(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            GetPaymentMethodsQuery.OnPaymentMethodStripe value
    ) throws IOException {

        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("cardType");
        // cardType is written raw with writer.value instead of through an adapter. An entry that
        // came from an unmatched string is written as the catch-all entry's own serial name, not
        // the string originally read.
        writer.value(value.getCardType().getSerialName());

        writer.name("last4");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLast4());

        writer.name("token");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getToken());

        writer.name("expYear");
        // The expMonth value written on the next line has no writer.name of its own; its name is
        // passed into GeneralUtils.writeIntAdapter.
        GeneralUtils.writeIntAdapter(value.getExpYear(), Adapters.IntAdapter, writer, customScalarAdapters, "expMonth");

        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getExpMonth());
    }
}
