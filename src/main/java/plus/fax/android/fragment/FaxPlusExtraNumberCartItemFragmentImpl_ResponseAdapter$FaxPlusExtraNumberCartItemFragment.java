/*
 * Decodes the extra-number cart-item fragment into FaxPlusExtraNumberCartItemFragment. The class
 * is abstract and exposes only a static read. read walks the object's names and sends each value
 * to a scalar adapter, an enum parser from the type adapters, the Error or regulatory-requirement
 * adapter, or the Limits adapter, storing the result by RESPONSE_NAMES index. When selectName
 * reports the end, read checks nine required fields in a fixed order and builds the fragment.
 * limits, notAvailable and regulatoryRequirement may stay null.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.FaxNumberChannel;
import plus.fax.android.type.FaxNumberType;
import plus.fax.android.type.Period;
import plus.fax.android.type.RegulatoryRequirementType;
import plus.fax.android.type.adapter.Error_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberChannel_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.RegulatoryRequirementType_ResponseAdapter;

import unnamed.CommonUtils;

public abstract class FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$FaxPlusExtraNumberCartItemFragment implements Adapter<FaxPlusExtraNumberCartItemFragment> {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "idx", "period", "iso", "type", "limits", "number", "notAvailable", "monthsToPay", "channel", "regulatoryRequirement", "__typename");

    public static FaxPlusExtraNumberCartItemFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Integer num = null;
        Period period = null;
        String str2 = null;
        FaxNumberType faxNumberType = null;
        FaxPlusExtraNumberCartItemFragment.Limits limits = null;
        String str3 = null;
        plus.fax.android.type.Error error = null;
        Integer num2 = null;
        FaxNumberChannel faxNumberChannel = null;
        RegulatoryRequirementType regulatoryRequirementType = null;
        String str4 = null;
        while (true) {
            // Case numbers are positions in RESPONSE_NAMES, from 0 for id to 11 for __typename, so
            // the list and the cases must change together. A repeated name keeps its last value.
            switch (reader.selectName(FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$FaxPlusExtraNumberCartItemFragment.RESPONSE_NAMES)) {
                case 0:
                    str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // Period, type and channel are decoded by the parse methods of their type
                    // adapters. A field that never appears leaves its local null and fails the
                    // check below.
                    period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 3:
                    str2 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    faxNumberType = FaxNumberType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 5:
                    FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits faxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits = FaxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE;
                    Adapter adapter = Adapters.StringAdapter;
                    // Limits uses a non-buffered ObjectAdapter because its fromJson reads straight
                    // through without rewinding. limits is not checked below, so it stays null
                    // when the field is absent.
                    limits = (FaxPlusExtraNumberCartItemFragment.Limits) CommonUtils.readNullable(new ObjectAdapter(faxPlusExtraNumberCartItemFragmentImpl_ResponseAdapter$Limits, false), reader, customScalarAdapters);
                    break;
                case 6:
                    str3 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    // The notAvailable field is decoded into an Error value and held in the local
                    // named error. It is not checked below, so it may be null.
                    error = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    num2 = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    faxNumberChannel = FaxNumberChannel_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                case 10:
                    // regulatoryRequirement is wrapped in NullableAdapter, so a JSON null is
                    // stored as null and passes into the fragment unchecked.
                    regulatoryRequirementType = (RegulatoryRequirementType) new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    str4 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Checks follow RESPONSE_NAMES order without the optional fields, so when
                    // several fields are absent the earliest is reported: an object lacking both
                    // iso and channel reports iso. Assertions.missingField throws, so the throw
                    // null lines are not reached.
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (num == null) {
                        Assertions.missingField(reader, "idx");
                        throw null;
                    } else if (period == null) {
                        Assertions.missingField(reader, "period");
                        throw null;
                    } else if (str2 == null) {
                        Assertions.missingField(reader, "iso");
                        throw null;
                    } else if (faxNumberType == null) {
                        Assertions.missingField(reader, "type");
                        throw null;
                    } else if (str3 == null) {
                        Assertions.missingField(reader, "number");
                        throw null;
                    } else if (num2 == null) {
                        Assertions.missingField(reader, "monthsToPay");
                        throw null;
                    } else if (faxNumberChannel == null) {
                        Assertions.missingField(reader, "channel");
                        throw null;
                    } else if (str4 != null) {
                        // idx and monthsToPay are unboxed to int only here, after their null
                        // checks. The constructor arguments follow RESPONSE_NAMES order.
                        return new FaxPlusExtraNumberCartItemFragment(str, num.intValue(), period, str2, faxNumberType, limits, str3, error, num2.intValue(), faxNumberChannel, regulatoryRequirementType, str4);
                    } else {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
            }
        }
    }
}
