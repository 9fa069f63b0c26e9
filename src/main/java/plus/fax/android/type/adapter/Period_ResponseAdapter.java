/*
 * Reads and writes Period as a JSON string via static helpers, matching on raw value. parse turns
 * the string into an entry, and write turns an entry back into its raw value.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.Period;

import unnamed.CommonUtils;

public abstract class Period_ResponseAdapter
  implements Adapter<Period> {
  
  public static Period parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    Period.Companion.getClass();
    Period get = null;
    // The entries are walked in order, and the first one whose raw value equals the string exactly
    // is returned.
    Iterator iterator = ((AbstractList) Period.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((Period)element).getRawValue().equals(value)) {
        get = (Period)element;
        break;
      }
    }
    // No raw value matched, so UNKNOWN__ stands in for the unrecognised string.
    if (get == null) {
      get = Period.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Period value) throws IOException {
    // Each getClass call throws NullPointerException on a null argument, so nothing is written for
    // null input.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getRawValue());
  }
}
