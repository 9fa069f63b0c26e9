/*
 * Reads and writes the ArchivedOrder inline fragment of the purchase-restore mutation's
 * restoreIAP. It combines __typename with an OrderFragment parsed from the same object. The static
 * methods are called by the RestoreIAP adapter only after its type condition has matched and the
 * buffered reader has been rewound.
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

import plus.fax.android.RestorePurchaseMutation;
import plus.fax.android.fragment.OrderFragment;
import plus.fax.android.fragment.OrderFragmentImpl_ResponseAdapter$OrderFragment;

public abstract class RestorePurchaseMutation_ResponseAdapter$OnArchivedOrder implements Adapter<RestorePurchaseMutation.OnArchivedOrder> {
   public static final List RESPONSE_NAMES;

   static {
      List names = CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = names;
   }

   public static RestorePurchaseMutation.OnArchivedOrder readOrder(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();

      String typename;
      String value;
      // Collects __typename, and the last occurrence of a duplicated key wins.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = value) {
         value = (String)Adapters.StringAdapter.fromJson(reader, adapters);
      }

      // Rewinds so OrderFragment reads every field of the object from the beginning.
      reader.rewind();
      OrderFragment fragment = OrderFragmentImpl_ResponseAdapter$OrderFragment.read(reader, adapters);
      // The fragment has already been parsed by the time a missing __typename is reported through
      // missingField.
      if (typename != null) {
         return new RestorePurchaseMutation.OnArchivedOrder(typename, fragment);
      } else {
         Assertions.missingField(reader, "__typename");
         throw null;
      }
   }

   public static void writeOrder(JsonWriter writer, CustomScalarAdapters adapters, RestorePurchaseMutation.OnArchivedOrder order) throws IOException {
      writer.getClass();
      adapters.getClass();
      order.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, order.get__typename());
      List fragmentNames = OrderFragmentImpl_ResponseAdapter$OrderFragment.RESPONSE_NAMES;
      // The fragment's fields go into the object the caller already opened, right after
      // __typename.
      OrderFragmentImpl_ResponseAdapter$OrderFragment.write(writer, adapters, order.getOrderFragment());
   }
}
