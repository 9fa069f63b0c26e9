/*
 * Converts the custom cover sheet limit, a JSON object with an integer value and a boolean
 * infinity flag, to and from GetCustomerQuery.MaxCustomCoverSheets. fromJson stores each field as
 * it is met, keeps the later one if a field repeats, and builds the result at the end of the
 * object, throwing if either field never appeared. toJson writes the value name, routes the
 * integer through GeneralUtils.writeIntAdapter and then writes the flag.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$MaxCustomCoverSheets implements Adapter<GetCustomerQuery.MaxCustomCoverSheets> {
   public static final GetCustomerQuery_ResponseAdapter$MaxCustomCoverSheets INSTANCE = new GetCustomerQuery_ResponseAdapter$MaxCustomCoverSheets();
   /**
    * Positions in this list are the switch cases: value is 0 and infinity is 1.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"value", "infinity"});

   @Override
   public GetCustomerQuery.MaxCustomCoverSheets fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer value = null;
      Boolean infinity = null;

      while(true) {
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               // With value present but infinity absent, the check below it reports infinity; with
               // both absent, only value is reported.
               if (value == null) {
                  Assertions.missingField(reader, "value");
                  throw null;
               } else {
                  // Unboxing waits until value is known to be non-null.
                  int intValue = value;
                  if (infinity == null) {
                     Assertions.missingField(reader, "infinity");
                     throw null;
                  } else {
                     return new GetCustomerQuery.MaxCustomCoverSheets(intValue, infinity);
                  }
               }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.MaxCustomCoverSheets value) throws IOException {
      writer.name("value");
      // infinity is written by no name call of this method; the name is passed into the helper,
      // and the boolean follows on the next line.
      GeneralUtils.writeIntAdapter(value.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getInfinity());
   }
}
