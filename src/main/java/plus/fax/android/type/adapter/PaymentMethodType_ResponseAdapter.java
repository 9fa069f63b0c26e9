/*
 * Converts PaymentMethodType to and from a JSON string through static methods, keyed on each
 * entry's raw value rather than its serial name. parse reads a string and finds the matching
 * entry, and write emits the raw value. Together they round-trip any entry whose raw value is
 * unique.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.PaymentMethodType;

import unnamed.CommonUtils;

public abstract class PaymentMethodType_ResponseAdapter
  implements Adapter<PaymentMethodType> {
  
  public static PaymentMethodType parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    PaymentMethodType.Companion.getClass();
    PaymentMethodType get = null;
    // The match uses getRawValue with exact equals, scanning in getEntries order and stopping at
    // the first match.
    Iterator iterator = ((AbstractList) PaymentMethodType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((PaymentMethodType)element).getRawValue().equals(value)) {
        get = (PaymentMethodType)element;
        break;
      }
    }
    // A string equal to no raw value becomes UNKNOWN__, so new server values do not break parsing.
    if (get == null) {
      get = PaymentMethodType.UNKNOWN__;
    }
    return get;
  }

  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PaymentMethodType  value) throws IOException {
    // A null argument throws NullPointerException here through getClass, before any JSON is
    // emitted.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getRawValue());
  }
}
