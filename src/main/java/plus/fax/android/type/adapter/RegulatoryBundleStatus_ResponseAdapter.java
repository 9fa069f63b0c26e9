/*
 * Parses RegulatoryBundleStatus from a JSON string using a single static method on an abstract
 * class; no writing path is defined here. The string is matched against each entry's raw value,
 * and unknown strings fall back to UNKNOWN__.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.RegulatoryBundleStatus;

import unnamed.CommonUtils;

public abstract class RegulatoryBundleStatus_ResponseAdapter
  implements Adapter<RegulatoryBundleStatus> {
  
  public static RegulatoryBundleStatus parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    RegulatoryBundleStatus.Companion.getClass();
    RegulatoryBundleStatus get = null;
    // Entries are scanned in getEntries order with exact String.equals, and the first match ends
    // the loop.
    Iterator iterator = ((AbstractList) RegulatoryBundleStatus.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((RegulatoryBundleStatus)element).getRawValue().equals(value)) {
        get = (RegulatoryBundleStatus)element;
        break;
      }
    }
    // If nothing matched, UNKNOWN__ is returned so that an unrecognised status does not abort the
    // parse.
    if (get == null) {
      get = RegulatoryBundleStatus.UNKNOWN__;
    }
    return get;
  }

}
