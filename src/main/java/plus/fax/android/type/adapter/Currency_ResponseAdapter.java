/*
 * Converts the Currency type to and from its JSON string form through two static methods, since
 * this abstract class is never instantiated. parse reads one string and returns the entry whose
 * serial name matches it, and write emits the serial name of the given value.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.Currency;

import unnamed.CommonUtils;

public abstract class Currency_ResponseAdapter
  implements Adapter<Currency> {
  
  public static Currency parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    Currency.Companion.getClass();
    Currency get = null;
    // The scan runs in getEntries order, and the cast requires that list to be a Kotlin
    // AbstractList. String.equals makes the match exact and case-sensitive, and if two entries
    // share a serial name, the first one wins.
    Iterator iterator = ((AbstractList) Currency.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((Currency)element).getSerialName().equals(value)) {
        get = (Currency)element;
        break;
      }
    }
    // A string that matches no entry's serial name yields UNKNOWN__ instead of an exception.
    if (get == null) {
      get = Currency.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Currency value) throws IOException {
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getSerialName());
  }
}
