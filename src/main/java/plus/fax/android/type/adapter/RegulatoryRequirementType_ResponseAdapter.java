/*
 * Serialises RegulatoryRequirementType as a JSON string through the shared INSTANCE, which
 * implements the Adapter methods directly. fromJson maps a string to the entry with the equal raw
 * value, and toJson writes that raw value back. Writing any entry and then reading the result
 * returns the same entry, as long as its raw value is unique.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.RegulatoryRequirementType;

import unnamed.CommonUtils;

public final class RegulatoryRequirementType_ResponseAdapter
  implements Adapter<RegulatoryRequirementType> {
  
  public static final RegulatoryRequirementType_ResponseAdapter INSTANCE = new RegulatoryRequirementType_ResponseAdapter();

  @Override
  public final RegulatoryRequirementType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    RegulatoryRequirementType.Companion.getClass();
    RegulatoryRequirementType get = null;
    // The entries are searched in order with case-sensitive equals, and the loop stops at the
    // first raw value that matches.
    Iterator iterator = ((AbstractList) RegulatoryRequirementType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((RegulatoryRequirementType)element).getRawValue().equals(value)) {
        get = (RegulatoryRequirementType)element;
        break;
      }
    }
    // A string outside the known raw values yields UNKNOWN__ instead of an exception.
    if (get == null) {
      get = RegulatoryRequirementType.UNKNOWN__;
    }
    return get;
  }
  
  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, RegulatoryRequirementType value) throws IOException {
    RegulatoryRequirementType self = value;
    
    // These getClass calls fail with NullPointerException on a null writer, adapters or value, so
    // a null value never reaches getRawValue.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    self.getClass();
    jsonWriter.value(self.getRawValue());
  }
}
