/*
 * Reads and writes the contact-list limits object of the customer query, which holds two nested
 * objects, maxContactsList and maxSharedContactsList. Each nested object is handled by its own
 * adapter through a non-buffered ObjectAdapter. Parsing collects both while walking the object's
 * fields and builds GetCustomerQuery.Limits1 only when the object ends with both present.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Limits1 implements Adapter<GetCustomerQuery.Limits1> {
   public static final GetCustomerQuery_ResponseAdapter$Limits1 INSTANCE = new GetCustomerQuery_ResponseAdapter$Limits1();
   /**
    * Indices 0 and 1 here are the case labels below; selectName skips any other name with its
    * value, so that name never reaches the switch.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"maxContactsList", "maxSharedContactsList"});

   @Override
   public GetCustomerQuery.Limits1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      GetCustomerQuery.MaxContactsList maxContactsList = null;
      GetCustomerQuery.MaxSharedContactsList maxSharedContactsList = null;

      while(true) {
         // If a name appears twice, the later object replaces the one read earlier.
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               maxContactsList = (GetCustomerQuery.MaxContactsList)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxContactsList.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 1:
               maxSharedContactsList = (GetCustomerQuery.MaxSharedContactsList)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxSharedContactsList.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            // At the end of the object maxContactsList is checked before maxSharedContactsList, so
            // when both are absent the error names maxContactsList.
            default:
               if (maxContactsList == null) {
                  Assertions.missingField(reader, "maxContactsList");
                  throw null;
               } else if (maxSharedContactsList == null) {
                  Assertions.missingField(reader, "maxSharedContactsList");
                  throw null;
               } else {
                  return new GetCustomerQuery.Limits1(maxContactsList, maxSharedContactsList);
               }
         }
      }
   }

   /**
    * Writes both fields in FIELD_NAMES order into an object the caller has already opened; each
    * nested value gets its own braces from its ObjectAdapter.
    */
   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Limits1 value) throws IOException {
      writer.name("maxContactsList");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxContactsList.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getMaxContactsList());
      writer.name("maxSharedContactsList");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxSharedContactsList.instance, false)).toJson(writer, customScalarAdapters, value.getMaxSharedContactsList());
   }
}
