/*
 * Converts a blacklist-entry limit, a JSON object with an integer value and a boolean infinity
 * flag, to and from GetCustomerQuery.MaxBlacklistEntries. fromJson reads the two fields in any
 * order and builds the result once the object ends, failing if either is absent; for example,
 * {"value": 5, "infinity": false} yields MaxBlacklistEntries(5, false). toJson writes the value
 * name itself, hands the integer to GeneralUtils.writeIntAdapter and then writes the flag.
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

public final class GetCustomerQuery_ResponseAdapter$MaxBlacklistEntries implements Adapter<GetCustomerQuery.MaxBlacklistEntries> {
   public static final GetCustomerQuery_ResponseAdapter$MaxBlacklistEntries INSTANCE = new GetCustomerQuery_ResponseAdapter$MaxBlacklistEntries();
   /**
    * selectName returns 0 for value and 1 for infinity, matching the case labels; other names are
    * skipped.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"value", "infinity"});

   @Override
   public GetCustomerQuery.MaxBlacklistEntries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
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
               // value is checked before infinity, so an object lacking both is reported as
               // missing value.
               if (value == null) {
                  Assertions.missingField(reader, "value");
                  throw null;
               } else {
                  // Unboxed only after the null check above, so this conversion never meets a
                  // null.
                  int intValue = value;
                  if (infinity == null) {
                     Assertions.missingField(reader, "infinity");
                     throw null;
                  } else {
                     return new GetCustomerQuery.MaxBlacklistEntries(intValue, infinity);
                  }
               }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.MaxBlacklistEntries value) throws IOException {
      writer.name("value");
      GeneralUtils.writeIntAdapter(value.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
      // No name call for infinity appears in this method; the string is passed as the helper's
      // last argument, and the boolean is written straight after that call.
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getInfinity());
   }
}
