/*
 * Converts the Error type between a JSON string and its entries, exposed as the shared INSTANCE
 * for callers that need an Adapter object. fromJson reads a single string and looks it up by
 * serial name. toJson writes the value's serial name back, so the two calls are inverses for any
 * entry whose serial name is unique.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import unnamed.CommonUtils;

public final class Error_ResponseAdapter
  implements Adapter<plus.fax.android.type.Error> {
  
  public static final Error_ResponseAdapter INSTANCE = new Error_ResponseAdapter();

  @Override
  public final plus.fax.android.type.Error fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    plus.fax.android.type.Error.Companion.getClass();
    plus.fax.android.type.Error get = null;
    // This is a linear search in declaration order that stops at the first entry whose serial name
    // equals the string exactly, case included.
    Iterator iterator = ((AbstractList) plus.fax.android.type.Error.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((plus.fax.android.type.Error)element).getSerialName().equals(value)) {
        get = (plus.fax.android.type.Error)element;
        break;
      }
    }
    // No entry matched, so the result falls back to UNKNOWN__ rather than failing the whole parse.
    if (get == null) {
      get = plus.fax.android.type.Error.UNKNOWN__;
    }
    return get;
  }
  
  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, plus.fax.android.type.Error value) throws IOException {
    plus.fax.android.type.Error self = value;
    
    // Each getClass call throws NullPointerException when its argument is null. A null writer,
    // adapters or value therefore fails before anything is written.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    self.getClass();
    jsonWriter.value(self.getSerialName());
  }
}
