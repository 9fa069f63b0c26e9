/*
 * Converts a bundle entry of the upgrade-flow response to and from InitUpgradeFlowQuery.Bundle.
 * fromJson maps each known key to a local through responseNames, using the status enum's parse
 * method, a nullable end-user-type adapter and the Address1 adapter for the nested address. It
 * then checks the six required fields before building the Bundle. toJson writes the eight fields
 * back in list order, emitting status as its raw string value. endUserType and address are the
 * only fields allowed to stay null.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.Address1;
import plus.fax.android.InitUpgradeFlowQuery.Bundle;
import plus.fax.android.type.RegulatoryBundleStatus;
import plus.fax.android.type.TwilioEndUserType;
import plus.fax.android.type.adapter.RegulatoryBundleStatus_ResponseAdapter;
import plus.fax.android.type.adapter.TwilioEndUserType_ResponseAdapter;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Bundle implements Adapter<InitUpgradeFlowQuery.Bundle> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Bundle instance = new InitUpgradeFlowQuery_ResponseAdapter$Bundle();
    /**
     * The case numbers in fromJson follow this order, running from createdAt at 0 to iso at 7.
     */
    public static final List responseNames = CollectionsKt.listOf(new String[]{"createdAt", "endUserType", "status", "address", "cid", "id", "sid", "iso"});
    @Override
    public Bundle fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // createdAt is held as a boxed Double so that null can mark it as unseen; it is unboxed
        // only after that check.
        Double d = null;
        TwilioEndUserType twilioEndUserType = null;
        RegulatoryBundleStatus regulatoryBundleStatus = null;
        Address1 address1 = null;
        String cid = null;
        String id = null;
        String sid = null;
        String iso = null;
        while (true) {
            switch (jsonReader.selectName(responseNames)) {
                case 0:
                    d = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // endUserType is optional, and NullableAdapter lets a JSON null through as a
                    // null enum value.
                    twilioEndUserType = (TwilioEndUserType) new NullableAdapter(TwilioEndUserType_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // status is required, so it is parsed directly without a nullable wrapper; the
                    // null check after the loop still catches a missing key.
                    regulatoryBundleStatus = RegulatoryBundleStatus_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    // The nested address is read with an unbuffered ObjectAdapter, since the
                    // Address1 adapter never rewinds the reader.
                    address1 = (Address1) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Address1.instance, false), jsonReader, customScalarAdapters);
                    break;
                case 4:
                    cid = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    sid = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    iso = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Any index outside 0 to 7 means the object is finished, and the required fields
                // are validated here.
                default:
                    // Checks run in the order createdAt, status, cid, id, sid, iso, and the first
                    // one missing is reported, so an object lacking both id and iso fails on id.
                    if (d == null) {
                        Assertions.missingField(jsonReader, "createdAt");
                        throw new KotlinNothingValueException();
                    }
                    // Unboxing here cannot meet null, because the branch above exits when
                    // createdAt was never read.
                    double doubleValue = d.doubleValue();
                    if (regulatoryBundleStatus == null) {
                        Assertions.missingField(jsonReader, "status");
                        throw new KotlinNothingValueException();
                    } else if (cid == null) {
                        Assertions.missingField(jsonReader, "cid");
                        throw new KotlinNothingValueException();
                    } else if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    } else if (sid == null) {
                        Assertions.missingField(jsonReader, "sid");
                        throw new KotlinNothingValueException();
                    } else if (iso != null) {
                        // endUserType and address are passed through even when they are still
                        // null.
                        return new Bundle(doubleValue, twilioEndUserType, regulatoryBundleStatus, address1, cid, id, sid, iso);
                    } else {
                        Assertions.missingField(jsonReader, "iso");
                        throw new KotlinNothingValueException();
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Bundle bundle) throws IOException {
        jsonWriter.name("createdAt");
        // createdAt is a primitive double on the Bundle, so it is boxed again for DoubleAdapter.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(bundle.getCreatedAt()));
        jsonWriter.name("endUserType");
        new NullableAdapter(TwilioEndUserType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, bundle.getEndUserType());
        jsonWriter.name("status");
        // status is written directly as its raw string value rather than through an adapter, so
        // getStatus must return a non-null value here, as fromJson ensures for the bundles it
        // parses.
        jsonWriter.value(bundle.getStatus().getRawValue());
        jsonWriter.name("address");
        // address is wrapped in NullableAdapter so that a bundle without an address is written
        // with JSON null.
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Address1.instance, false)).toJson(jsonWriter, customScalarAdapters, bundle.getAddress());
        jsonWriter.name("cid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, bundle.getCid());
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, bundle.getId());
        jsonWriter.name("sid");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, bundle.getSid());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, bundle.getIso());
    }
}
