/*
 * Serialises TwilioEndUserType as a JSON string through the shared INSTANCE, which implements
 * fromJson and toJson directly. fromJson reads a string and returns the entry with the equal raw
 * value, and toJson writes the entry's raw value. An entry with a unique raw value therefore reads
 * back as itself.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.TwilioEndUserType;

import unnamed.CommonUtils;

public final class TwilioEndUserType_ResponseAdapter
  implements Adapter<TwilioEndUserType> {
  
  
  public static final TwilioEndUserType_ResponseAdapter  INSTANCE = new TwilioEndUserType_ResponseAdapter();

  @Override
  public final TwilioEndUserType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    TwilioEndUserType.Companion.getClass();
    TwilioEndUserType get = null;
    // The search walks getEntries in order, compares raw values with exact equals, and breaks at
    // the first match.
    Iterator iterator = ((AbstractList) TwilioEndUserType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((TwilioEndUserType)element).getRawValue().equals(value)) {
        get = (TwilioEndUserType)element;
        break;
      }
    }
    // A string that matches no raw value maps to UNKNOWN__, so unexpected server values do not
    // throw.
    if (get == null) {
      get = TwilioEndUserType.UNKNOWN__;
    }
    return get;
  }
  
  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, TwilioEndUserType value) throws IOException {
    TwilioEndUserType self = value;
    
    // Each getClass call rejects a null argument with NullPointerException before getRawValue is
    // called.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    self.getClass();
    jsonWriter.value(self.getRawValue());
  }
}
