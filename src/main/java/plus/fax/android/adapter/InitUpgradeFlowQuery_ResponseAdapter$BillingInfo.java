/*
 * Reads and writes the billingInfo object, which pairs its __typename with a BillingInfoFragment
 * taken from the same JSON object. fromJson first scans for __typename, then rewinds and passes
 * the whole object to the fragment adapter's read method. toJson flattens the fragment's fields
 * beside __typename at a single level. The rewind relies on a reader that can restart the object,
 * which the buffered ObjectAdapter in BillingData supplies.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.BillingInfo;
import plus.fax.android.fragment.BillingInfoFragment;
import plus.fax.android.fragment.BillingInfoFragmentImpl_ResponseAdapter$BillingInfoFragment;

public final class InitUpgradeFlowQuery_ResponseAdapter$BillingInfo implements Adapter<InitUpgradeFlowQuery.BillingInfo> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$BillingInfo instance = new InitUpgradeFlowQuery_ResponseAdapter$BillingInfo();
    public static final List responseNames = CollectionsKt.listOf("__typename");
    @Override
    public BillingInfo fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        // The scan stops at the first key other than __typename; the keys the fragment needs are
        // read later, after the rewind.
        while (jsonReader.selectName(responseNames) == 0) {
            typeName = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read from the same object, so start over from its beginning
        jsonReader.rewind();
        // The fragment is read before __typename is checked, so an error raised while reading the
        // fragment is reported ahead of a missing __typename.
        BillingInfoFragment billingInfoFragment = BillingInfoFragmentImpl_ResponseAdapter$BillingInfoFragment.read(jsonReader, customScalarAdapters);
        if (typeName != null) {
            return new BillingInfo(typeName, billingInfoFragment);
        }
        // A missing __typename fails the read even when the fragment itself was read successfully.
        Assertions.missingField(jsonReader, "__typename");
        // missingField is not expected to return; the throw only ends the branch for Java.
        throw new KotlinNothingValueException();
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, BillingInfo billingInfo) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfo.get__typename());
        BillingInfoFragment billingInfoFragment = billingInfo.getBillingInfoFragment();
        jsonWriter.name("addressLine1");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getAddressLine1());
        jsonWriter.name("addressLine2");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getAddressLine2());
        jsonWriter.name("administrativeArea");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getAdministrativeArea());
        jsonWriter.name("companyName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getCompanyName());
        jsonWriter.name("countryCode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getCountryCode());
        jsonWriter.name("emailReceipts");
        // emailReceipts is written as a list of strings through StringAdapter, with no
        // NullableAdapter around the list or its elements.
        new ListAdapter(Adapters.StringAdapter).toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getEmailReceipts());
        jsonWriter.name("locality");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getLocality());
        jsonWriter.name("postalCode");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getPostalCode());
        jsonWriter.name("taxId");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.getTaxId());
        jsonWriter.name("isCompleted");
        // isCompleted goes through BooleanAdapter rather than a nullable adapter, so it is written
        // as a plain JSON boolean.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, billingInfoFragment.isCompleted());
    }
}
