/*
 * Maps FaxOfferingPromotableFeature values to and from their GraphQL string form. readFeature
 * looks a response string up in knownValues, and writeFeature emits a constant's raw value.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.FaxOfferingPromotableFeature;

import unnamed.CommonUtils;

public abstract class FaxOfferingPromotableFeature_ResponseAdapter implements Adapter<FaxOfferingPromotableFeature> {
    public static FaxOfferingPromotableFeature readFeature(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String rawValue = CommonUtils.readNonNullString(reader, customScalarAdapters);
        // The lookup is a linear scan in list order; the first entry whose getRawValue equals the
        // string exactly is chosen.
        Iterator it = ((AbstractList) FaxOfferingPromotableFeature.knownValues).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((FaxOfferingPromotableFeature) obj).getRawValue().equals(rawValue)) {
                break;
            }
        }
        FaxOfferingPromotableFeature faxOfferingPromotableFeature = (FaxOfferingPromotableFeature) obj;
        // An unmatched string maps to UNKNOWN__ rather than null.
        return faxOfferingPromotableFeature == null ? FaxOfferingPromotableFeature.UNKNOWN__ : faxOfferingPromotableFeature;
    }

    public static void writeFeature(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaxOfferingPromotableFeature value) throws IOException {
        // Writes the raw value as a bare JSON string, the same text readFeature matches on. A
        // constant taken from knownValues therefore reads back as the first entry with that raw
        // value.
        writer.value(value.getRawValue());
    }
}
