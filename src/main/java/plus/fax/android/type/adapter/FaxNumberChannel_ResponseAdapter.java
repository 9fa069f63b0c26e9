/*
 * Reads and writes FaxNumberChannel as a JSON string using two static helpers on an abstract
 * class. parse reads a string and maps it to an entry by serial name, and write emits that serial
 * name.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.FaxNumberChannel;

import unnamed.CommonUtils;

public abstract class FaxNumberChannel_ResponseAdapter
  implements Adapter<FaxNumberChannel> {
  
  public static FaxNumberChannel parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    FaxNumberChannel.Companion.getClass();
    FaxNumberChannel get = null;
    // Entries are compared in getEntries order using exact, case-sensitive String.equals, and the
    // loop breaks at the first hit.
    Iterator iterator = ((AbstractList) FaxNumberChannel.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((FaxNumberChannel)element).getSerialName().equals(value)) {
        get = (FaxNumberChannel)element;
        break;
      }
    }
    // An unrecognised string maps to UNKNOWN__, so parsing does not throw on values outside the
    // listed entries.
    if (get == null) {
      get = FaxNumberChannel.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, FaxNumberChannel value) throws IOException {
    // These getClass calls act as null checks: a null argument throws NullPointerException before
    // the writer is touched.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getSerialName());
  }
}
