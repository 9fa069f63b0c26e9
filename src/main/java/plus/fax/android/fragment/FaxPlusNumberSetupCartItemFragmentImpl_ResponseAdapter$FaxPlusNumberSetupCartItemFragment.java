/*
 * Decodes one JSON object into a FaxPlusNumberSetupCartItemFragment. parse maps each field name to
 * its RESPONSE_NAMES position and reads strings, a double price, the channel and type enums and
 * the nested Limits object. It keeps looping until the reader yields no listed index. Validation
 * then demands shopItemId, iso, channel, type, number, totalPrice and __typename, while
 * selectedBundleSid, selectedAddressSid and limits may be missing or null.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxNumberChannel;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.adapter.FaxNumberChannel_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter;

import unnamed.CommonUtils;

public abstract class FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberSetupCartItemFragment
        implements Adapter<FaxPlusNumberSetupCartItemFragment> {
    /**
     * These positions fix the switch cases: totalPrice is 8 and __typename is 9. A name added in
     * the middle needs every later case renumbered.
     */
    public static final List<String> RESPONSE_NAMES;

    static {
        RESPONSE_NAMES = CollectionsKt.listOf(
                new String[]{
                        "shopItemId", "selectedBundleSid", "selectedAddressSid", "limits", "iso", "channel", "type", "number", "totalPrice", "__typename"
                }
        );
    }

    // Reads the fields until an unknown name ends the object; absent required fields fail through missingField.
    public static FaxPlusNumberSetupCartItemFragment parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Boxed types let null mark fields not yet seen; this is why totalPrice is held as a
        // Double rather than a double.
        String shopItemId = null;
        String iso = null;
        String number = null;
        String typename = null;
        FaxNumberChannel faxNumberChannel = null;
        FaxNumberType faxNumberType = null;
        Double totalPrice = null;
        String selectedAddressSid = null;
        String selectedBundleSid = null;
        FaxPlusNumberSetupCartItemFragment.Limits limits = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    shopItemId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    selectedBundleSid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    selectedAddressSid = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    // limits uses this setup item's own Limits adapter. It is not validated, so it
                    // may reach the constructor as null.
                    limits = (FaxPlusNumberSetupCartItemFragment.Limits) CommonUtils.readNullable(
                            new ObjectAdapter(FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false),
                            reader,
                            customScalarAdapters
                    );
                    break;
                }
                case 4: {
                    iso = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    faxNumberChannel = FaxNumberChannel_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                }
                case 6: {
                    faxNumberType = FaxNumberType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 8: {
                    // totalPrice is read with the non-null DoubleAdapter, unlike the two sid
                    // fields, which use the nullable string adapter.
                    totalPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 9: {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // The first absent field in this order is reported: an object missing both
                    // shopItemId and totalPrice gets an error about shopItemId. missingField
                    // throws, so the throw null lines are never reached.
                    if (shopItemId == null) {
                        Assertions.missingField(reader, "shopItemId");
                        throw null;
                    }
                    if (iso == null) {
                        Assertions.missingField(reader, "iso");
                        throw null;
                    }
                    if (faxNumberChannel == null) {
                        Assertions.missingField(reader, "channel");
                        throw null;
                    }
                    if (faxNumberType == null) {
                        Assertions.missingField(reader, "type");
                        throw null;
                    }
                    if (number == null) {
                        Assertions.missingField(reader, "number");
                        throw null;
                    }
                    if (totalPrice == null) {
                        Assertions.missingField(reader, "totalPrice");
                        throw null;
                    }
                    // Unboxing waits until totalPrice is known to be non-null; unboxing null would
                    // throw NullPointerException instead of the missingField error.
                    double totalPriceValue = totalPrice;
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    // The arguments follow RESPONSE_NAMES order, with totalPriceValue passed as a
                    // primitive double.
                    return new FaxPlusNumberSetupCartItemFragment(
                            shopItemId, selectedBundleSid, selectedAddressSid, limits, iso, faxNumberChannel, faxNumberType, number, totalPriceValue, typename
                    );
                }
            }
        }
    }
}
