/*
 * Converts the polymorphic cartProcess object of the cart-offer mutation response between JSON and
 * ProcessCartOfferMutation.CartProcess. Reading pulls __typename first. It then tests the
 * ArchivedOrder and Cart type conditions against that typename. For each condition that holds, it
 * rewinds the reader and hands the whole object to the matching inline-fragment reader. Writing
 * emits __typename and then the fields of whichever fragments are present. The rewinds depend on
 * the object being buffered, which the Data adapter sets up through its ObjectAdapter flag.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ProcessCartOfferMutation;

import unnamed.ReflectionHelper;

public final class ProcessCartOfferMutation_ResponseAdapter$CartProcess implements Adapter<ProcessCartOfferMutation.CartProcess> {
   /**
    * Shared stateless singleton that the Data adapter wraps; RESPONSE_NAMES holds the only key
    * this adapter selects itself.
    */
   public static final ProcessCartOfferMutation_ResponseAdapter$CartProcess instance;
   public static final List RESPONSE_NAMES;

   static {
      ProcessCartOfferMutation_ResponseAdapter$CartProcess adapter = new ProcessCartOfferMutation_ResponseAdapter$CartProcess();
      instance = adapter;
      List names = CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = names;
   }

   @Override
   public final ProcessCartOfferMutation.CartProcess fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing each argument makes a null reader or adapters fail with NullPointerException
      // before any input is consumed.
      reader.getClass();
      adapters.getClass();
      // Both sets are passed, along with the typename, to each BooleanExpressions.evaluate call
      // below.
      Set fragmentIds = adapters.deferredFragmentIdentifiers;
      Set variables = adapters.falseVariables;
      ProcessCartOfferMutation.OnCart cart = null;
      String typename = null;

      // Only index 0, __typename, is consumed here, and a repeated key overwrites the earlier
      // value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, adapters);
      }

      if (typename != null) {
         ProcessCartOfferMutation.OnArchivedOrder order;
         // Each type condition is tested on its own, so the result can hold both fragments, one,
         // or neither. Example: typename "Cart" leaves order null and fills cart, while any
         // typename matching neither condition gives a CartProcess with both null.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ArchivedOrder"), variables, typename, fragmentIds, null)) {
            // Goes back to the start of the object because the fragment reader must see every
            // field, including those the __typename loop moved past.
            reader.rewind();
            order = ProcessCartOfferMutation_ResponseAdapter$OnArchivedOrder.readOrder(reader, adapters);
         } else {
            order = null;
         }

         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Cart"), variables, typename, fragmentIds, null)) {
            reader.rewind();
            cart = ProcessCartOfferMutation_ResponseAdapter$OnCart.readCart(reader, adapters);
         }

         return new ProcessCartOfferMutation.CartProcess(typename, order, cart);
      }

      // Without __typename neither type condition can be tested, so the read is reported as failed
      // here.
      ReflectionHelper.throwIllegalStateMessage("__typename was not found");
      return null;
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, ProcessCartOfferMutation.CartProcess process) throws IOException {
      writer.getClass();
      adapters.getClass();
      process.getClass();
      // The fragment writers add their fields to the same open object, so __typename goes first
      // and each present fragment follows it.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, process.get__typename());
      ProcessCartOfferMutation.OnArchivedOrder order = process.getOnArchivedOrder();
      if (order != null) {
         ProcessCartOfferMutation_ResponseAdapter$OnArchivedOrder.writeOrder(writer, adapters, order);
      }

      ProcessCartOfferMutation.OnCart cart = process.getOnCart();
      if (cart != null) {
         ProcessCartOfferMutation_ResponseAdapter$OnCart.writeCart(writer, adapters, cart);
      }

   }
}
