/*
 * Reads and writes the ArchivedOrder inline fragment of the cart-offer mutation's cartProcess. It
 * pairs __typename with an OrderFragment parsed from the same object. Its methods are static and
 * are called by the CartProcess adapter only after that adapter has rewound a buffered reader.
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

import plus.fax.android.ProcessCartOfferMutation;
import plus.fax.android.fragment.OrderFragment;
import plus.fax.android.fragment.OrderFragmentImpl_ResponseAdapter$OrderFragment;

public abstract class ProcessCartOfferMutation_ResponseAdapter$OnArchivedOrder implements Adapter<ProcessCartOfferMutation.OnArchivedOrder> {
   public static final List RESPONSE_NAMES;

   static {
      List names = CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = names;
   }

   public static ProcessCartOfferMutation.OnArchivedOrder readOrder(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();

      String typename;
      String value;
      // Collects __typename, and a repeated key keeps the last value.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = value) {
         value = Adapters.StringAdapter.fromJson(reader, adapters);
      }

      // Rewinds again so that OrderFragment reads the object from its first field, including
      // __typename.
      reader.rewind();
      OrderFragment fragment = OrderFragmentImpl_ResponseAdapter$OrderFragment.read(reader, adapters);
      // The fragment is parsed before this check, so an object without __typename still goes
      // through the fragment read before missingField reports the gap.
      if (typename != null) {
         return new ProcessCartOfferMutation.OnArchivedOrder(typename, fragment);
      } else {
         Assertions.missingField(reader, "__typename");
         throw null;
      }
   }

   public static void writeOrder(JsonWriter writer, CustomScalarAdapters adapters, ProcessCartOfferMutation.OnArchivedOrder order) throws IOException {
      writer.getClass();
      adapters.getClass();
      order.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, order.get__typename());
      // The fragment writes its fields into the object the caller already opened, directly after
      // __typename.
      OrderFragmentImpl_ResponseAdapter$OrderFragment.write(writer, adapters, order.getOrderFragment());
   }
}
