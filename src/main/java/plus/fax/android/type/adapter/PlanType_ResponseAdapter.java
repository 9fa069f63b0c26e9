/*
 * Converts PlanType to and from a JSON string, offering both static parse and write methods and an
 * Adapter instance, INSTANCE. The instance's fromJson and toJson delegate to the static methods,
 * so both entry points behave the same. Lookup is by raw value, with UNKNOWN__ for strings that
 * match no entry.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.Iterator;

import kotlin.collections.AbstractList;

import plus.fax.android.type.PlanType;

import unnamed.CommonUtils;

public final class PlanType_ResponseAdapter
  implements Adapter<PlanType> {
  
  public static final PlanType_ResponseAdapter INSTANCE = new PlanType_ResponseAdapter();

  public static PlanType parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String value = CommonUtils.readNonNullString(reader, customScalarAdapters);

    PlanType.Companion.getClass();
    PlanType get = null;
    // This is a linear search in getEntries order using exact, case-sensitive equals; it breaks at
    // the first entry whose raw value matches.
    Iterator iterator = ((AbstractList) PlanType.getEntries()).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (((PlanType)element).getRawValue().equals(value)) {
        get = (PlanType)element;
        break;
      }
    }
    // An unmatched string returns UNKNOWN__ rather than throwing.
    if (get == null) {
      get = PlanType.UNKNOWN__;
    }
    return get;
  }
  
  public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PlanType value) throws IOException {
    // A null writer, adapters or value throws NullPointerException from getClass before the raw
    // value is written.
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    jsonWriter.value(value.getRawValue());
  }

  /**
   * This delegates so that callers holding the Adapter and callers using the static methods get
   * identical results.
   */
  @Override
  public final PlanType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    return parse(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, PlanType value) throws IOException {
    write(jsonWriter, customScalarAdapters, value);
  }
}
