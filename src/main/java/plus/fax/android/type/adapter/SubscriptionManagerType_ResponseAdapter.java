/*
 * Converts SubscriptionManagerType to and from a JSON string using static parse and write methods
 * on an abstract class. parse finds the entry whose raw value equals the string, and write emits
 * the entry's raw value. Strings that match no entry become UNKNOWN__.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.SubscriptionManagerType;

import unnamed.CommonUtils;

public abstract class SubscriptionManagerType_ResponseAdapter
  implements Adapter<SubscriptionManagerType> {
  
  public static SubscriptionManagerType parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    SubscriptionManagerType.Companion.getClass();
    SubscriptionManagerType get = null;
    // This is an in-order scan with exact, case-sensitive equals, and the first entry whose raw
    // value matches is returned.
    Iterator iterator = ((AbstractList) SubscriptionManagerType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((SubscriptionManagerType)element).getRawValue().equals(value)) {
        get = (SubscriptionManagerType)element;
        break;
      }
    }
    // If no entry matched, the result is UNKNOWN__ instead of an error, so unrecognised values
    // still parse.
    if (get == null) {
      get = SubscriptionManagerType.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SubscriptionManagerType value) throws IOException {
    // A null argument throws NullPointerException from getClass before anything is written.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getRawValue());
  }
}
