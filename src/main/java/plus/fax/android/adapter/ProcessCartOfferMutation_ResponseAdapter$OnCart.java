/*
 * Reads and writes the Cart inline fragment of the cart-offer mutation's cartProcess. It joins
 * __typename with a CartFragment parsed from the same object. Its static methods are called by the
 * CartProcess adapter after that adapter has rewound a buffered reader.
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
import plus.fax.android.fragment.CartFragment;
import plus.fax.android.fragment.CartFragmentImpl_ResponseAdapter$CartFragment;

public abstract class ProcessCartOfferMutation_ResponseAdapter$OnCart implements Adapter<ProcessCartOfferMutation.OnCart> {
   public static final List RESPONSE_NAMES;

   static {
      List names = CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = names;
   }

   public static ProcessCartOfferMutation.OnCart readCart(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      reader.getClass();
      adapters.getClass();

      String typename;
      String value;
      // Reads __typename, and a duplicated key leaves the last value.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = value) {
         value = Adapters.StringAdapter.fromJson(reader, adapters);
      }

      // Rewinds to the first field so that CartFragment reads the full object, not just what
      // follows __typename.
      reader.rewind();
      CartFragment fragment = CartFragmentImpl_ResponseAdapter$CartFragment.read(reader, adapters);
      // The CartFragment read happens before this check, so a missing __typename is reported only
      // after the fragment has been parsed.
      if (typename != null) {
         return new ProcessCartOfferMutation.OnCart(typename, fragment);
      } else {
         Assertions.missingField(reader, "__typename");
         throw null;
      }
   }

   public static void writeCart(JsonWriter writer, CustomScalarAdapters adapters, ProcessCartOfferMutation.OnCart cart) throws IOException {
      writer.getClass();
      adapters.getClass();
      cart.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, cart.get__typename());
      // Adds the fragment's fields to the same open object after __typename.
      CartFragmentImpl_ResponseAdapter$CartFragment.write(writer, adapters, cart.getCartFragment());
   }
}
