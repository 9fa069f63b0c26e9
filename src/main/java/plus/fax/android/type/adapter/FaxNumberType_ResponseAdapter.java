/*
 * Maps FaxNumberType to and from a JSON string through static parse and write methods; the
 * abstract class itself holds no state. parse matches the string against each entry's serial name,
 * and write outputs the value's serial name.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.FaxNumberType;

import unnamed.CommonUtils;

public abstract class FaxNumberType_ResponseAdapter
  implements Adapter<FaxNumberType> {
  
  public static FaxNumberType parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    FaxNumberType.Companion.getClass();
    FaxNumberType get = null;
    // The first entry whose serial name equals the input exactly wins, because the loop breaks as
    // soon as it finds a match.
    Iterator iterator = ((AbstractList) FaxNumberType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((FaxNumberType)element).getSerialName().equals(value)) {
        get = (FaxNumberType)element;
        break;
      }
    }
    // If no serial name matched, UNKNOWN__ is returned instead of an error.
    if (get == null) {
      get = FaxNumberType.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, FaxNumberType value) throws IOException {
    // Dereferencing each argument throws NullPointerException on null, so a null value is rejected
    // before any output.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getSerialName());
  }
}
