/*
 * Turns a GraphQL enum string from a response into an AlohiOfferingPromotableFeature constant by
 * scanning the type's knownValues list, and falls back to UNKNOWN__ when nothing matches.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.AlohiOfferingPromotableFeature;

import unnamed.CommonUtils;

public abstract class AlohiOfferingPromotableFeature_ResponseAdapter implements Adapter<AlohiOfferingPromotableFeature> {
    public static AlohiOfferingPromotableFeature readFeature(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawValue = CommonUtils.readNonNullString(reader, customScalarAdapters);
        // The scan goes in list order, and the first entry whose getRawValue equals the input
        // exactly wins; String.equals is case-sensitive.
        Iterator it = ((AbstractList) AlohiOfferingPromotableFeature.knownValues).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AlohiOfferingPromotableFeature) obj).getRawValue().equals(rawValue)) {
                break;
            }
        }
        AlohiOfferingPromotableFeature alohiOfferingPromotableFeature = (AlohiOfferingPromotableFeature) obj;
        // A string with no match in knownValues yields UNKNOWN__ instead of the null left in obj
        // by the exhausted loop.
        return alohiOfferingPromotableFeature == null ? AlohiOfferingPromotableFeature.UNKNOWN__ : alohiOfferingPromotableFeature;
    }
}
