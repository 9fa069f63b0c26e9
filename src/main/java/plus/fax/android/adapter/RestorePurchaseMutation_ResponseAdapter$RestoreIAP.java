/*
 * Converts the polymorphic restoreIAP object of the purchase-restore mutation between JSON and
 * RestorePurchaseMutation.RestoreIAP. Reading takes __typename first, then tests the ArchivedOrder
 * type condition against it. Only when that condition holds does it rewind the buffered reader and
 * parse the fragment through the OnArchivedOrder adapter. Writing emits __typename and then the
 * fragment's fields when one is present.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.RestorePurchaseMutation;

import unnamed.ReflectionHelper;

public final class RestorePurchaseMutation_ResponseAdapter$RestoreIAP implements Adapter<RestorePurchaseMutation.RestoreIAP> {
   public static final RestorePurchaseMutation_ResponseAdapter$RestoreIAP instance;
   public static final List RESPONSE_NAMES;

   static {
      RestorePurchaseMutation_ResponseAdapter$RestoreIAP adapter = new RestorePurchaseMutation_ResponseAdapter$RestoreIAP();
      instance = adapter;
      List names = CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = names;
   }

   @Override
   public final RestorePurchaseMutation.RestoreIAP fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing both arguments makes a null one fail before reading.
      reader.getClass();
      adapters.getClass();

      String typename;
      // The update clause does the read, so each __typename key found replaces the earlier value.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = (String)Adapters.StringAdapter.fromJson(reader, adapters)) {
      }

      // A typename is required because the type condition below is tested against it.
      if (typename != null) {
         RestorePurchaseMutation.OnArchivedOrder order = null;
         BooleanExpression typeCondition = BooleanExpressions.possibleTypes("ArchivedOrder");
         // Example: typename "ArchivedOrder" matches and fills order, while any typename the
         // condition does not match leaves order null and returns a RestoreIAP with only the
         // typename.
         boolean isArchivedOrder = BooleanExpressions.evaluate(typeCondition, adapters.falseVariables, typename, adapters.deferredFragmentIdentifiers, null);
         if (isArchivedOrder) {
            // Goes back to the first field of the object so that the fragment reader sees fields
            // the __typename loop moved past.
            reader.rewind();
            order = RestorePurchaseMutation_ResponseAdapter$OnArchivedOrder.readOrder(reader, adapters);
         }

         return new RestorePurchaseMutation.RestoreIAP(typename, order);
      } else {
         // A missing __typename is reported here, because without it the type condition cannot be
         // tested.
         ReflectionHelper.throwIllegalStateMessage("__typename was not found");
         return null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, RestorePurchaseMutation.RestoreIAP iap) throws IOException {
      writer.getClass();
      adapters.getClass();
      iap.getClass();
      writer.name("__typename");
      // The fragment fields are written into this same object after __typename, and only when a
      // fragment is present.
      Adapters.StringAdapter.toJson(writer, adapters, iap.get__typename());
      RestorePurchaseMutation.OnArchivedOrder order = iap.getOnArchivedOrder();
      if (order != null) {
         RestorePurchaseMutation_ResponseAdapter$OnArchivedOrder.writeOrder(writer, adapters, order);
      }

   }
}
