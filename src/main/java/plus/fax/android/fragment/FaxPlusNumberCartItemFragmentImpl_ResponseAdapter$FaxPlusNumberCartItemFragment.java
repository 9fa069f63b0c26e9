/*
 * Converts one JSON object for a number cart item into a FaxPlusNumberCartItemFragment. The static
 * parse method matches each field name to its position in RESPONSE_NAMES. It decodes the value
 * with a scalar adapter, an enum adapter or the nested Limits adapter. Once the reader yields no
 * listed index, the collected values are checked in a fixed order and passed to the constructor.
 * Only limits, notAvailable and regulatoryRequirement may be missing or null; every other field is
 * required.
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

public abstract class FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberCartItemFragment implements Adapter<FaxPlusNumberCartItemFragment> {
    /**
     * Field names in the order the switch cases expect: position 0 is id and position 10 is
     * __typename. Inserting or reordering a name shifts every case after it.
     */
    public static final List<String> RESPONSE_NAMES;


    static {
        RESPONSE_NAMES = CollectionsKt.listOf(
                new String[]{
                        "id", "idx", "period", "iso", "type", "limits", "number", "notAvailable", "channel", "regulatoryRequirement", "__typename"
                });
    }

    // Reads the fields until an unknown name ends the object; absent required fields fail through missingField.
    public static FaxPlusNumberCartItemFragment parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local starts as null so the checks below can tell an absent field from a read one.
        // Nullable fields simply keep null when their key never appears.
        String id_ = null;
        Integer idx_ = null;
        Period period = null;
        String iso_ = null;
        FaxNumberType type = null;
        FaxPlusNumberCartItemFragment.Limits limits = null;
        String number_ = null;
        plus.fax.android.type.Error notAvailable = null;
        FaxNumberChannel channel = null;
        RegulatoryRequirementType regulatoryRequirement = null;
        String typename = null;
        while (true) {
            // selectName gives the position of the matched name in RESPONSE_NAMES. Each case only
            // assigns, so if a key appears twice, the later value replaces the earlier one.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    id_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    idx_ = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    period = Period_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    iso_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    type = FaxNumberType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    // limits is read through the shared Limits adapter and is never checked below,
                    // so a missing limits object reaches the constructor as null.
                    limits = (FaxPlusNumberCartItemFragment.Limits) CommonUtils.readNullable(
                            new ObjectAdapter(FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false),
                            reader,
                            customScalarAdapters);
                    break;
                }
                case 6: {
                    number_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 7: {
                    // NullableAdapter turns a JSON null into a Java null before the Error adapter
                    // sees the value. Like regulatoryRequirement, notAvailable has no required
                    // check.
                    notAvailable = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 8: {
                    channel = FaxNumberChannel_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                }
                case 9: {
                    regulatoryRequirement = (RegulatoryRequirementType) new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE)
                            .fromJson(reader, customScalarAdapters);
                    break;
                }
                case 10: {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                default:
                    // Required fields are checked in this order and only the first absent one is
                    // reported: with both id and iso missing, the error names id. missingField
                    // throws, so the throw null after it is never reached.
                    if (id_ == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    else {
                        if (idx_ == null) {
                            Assertions.missingField(reader, "idx");
                            throw null;
                        }

                        // The Integer is unboxed only after its null check, because unboxing a
                        // null would throw NullPointerException instead of the missingField error.
                        int idx = idx_;
                        if (period == null) {
                            Assertions.missingField(reader, "period");
                            throw null;
                        }

                        if (iso_ == null) {
                            Assertions.missingField(reader, "iso");
                            throw null;
                        }

                        String iso = iso_;
                        if (type == null) {
                            Assertions.missingField(reader, "type");
                            throw null;
                        }

                        if (number_ == null) {
                            Assertions.missingField(reader, "number");
                            throw null;
                        }

                        String number = number_;
                        if (channel == null) {
                            Assertions.missingField(reader, "channel");
                            throw null;
                        }

                        // __typename is checked last and the result is built directly on success,
                        // so an object that has every other required field but lacks __typename
                        // still fails.
                        if (typename != null) {
                            return new FaxPlusNumberCartItemFragment(id_, idx, period, iso, type, limits, number, notAvailable, channel, regulatoryRequirement, typename);
                        }

                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
            }
        }
    }
}
