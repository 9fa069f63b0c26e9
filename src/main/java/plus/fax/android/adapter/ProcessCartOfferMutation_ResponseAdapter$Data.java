/*
 * Reads and writes the top-level data object of the cart-offer mutation, whose single field
 * cartProcess may be null. Both directions wrap the CartProcess singleton in an ObjectAdapter with
 * buffering turned on. That buffering lets CartProcess rewind and reread the object for its inline
 * fragments.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ProcessCartOfferMutation;

import unnamed.CommonUtils;

public final class ProcessCartOfferMutation_ResponseAdapter$Data implements Adapter<ProcessCartOfferMutation.Data> {
   public static final ProcessCartOfferMutation_ResponseAdapter$Data instance;
   public static final List RESPONSE_NAMES;

   static {
      ProcessCartOfferMutation_ResponseAdapter$Data adapter = new ProcessCartOfferMutation_ResponseAdapter$Data();
      instance = adapter;
      List names = CollectionsKt.listOf("cartProcess");
      RESPONSE_NAMES = names;
   }

   @Override
   public final ProcessCartOfferMutation.Data fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing both arguments makes a null one fail here before reading starts.
      reader.getClass();
      adapters.getClass();
      // Stays null when the response has no cartProcess key.
      ProcessCartOfferMutation.CartProcess process = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         ProcessCartOfferMutation_ResponseAdapter$CartProcess processAdapter = ProcessCartOfferMutation_ResponseAdapter$CartProcess.instance;
         Adapter stringAdapter = Adapters.StringAdapter;
         // The true flag buffers the nested object, and CartProcess.fromJson relies on that buffer
         // when it calls rewind.
         process = (ProcessCartOfferMutation.CartProcess)CommonUtils.readNullable(new ObjectAdapter(processAdapter, true), reader, adapters);
      }

      return new ProcessCartOfferMutation.Data(process);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, ProcessCartOfferMutation.Data data) throws IOException {
      writer.getClass();
      adapters.getClass();
      data.getClass();
      // NullableAdapter writes a null cartProcess as JSON null, so CartProcess.toJson, which
      // dereferences its value, only receives non-null objects.
      writer.name("cartProcess");
      ProcessCartOfferMutation_ResponseAdapter$CartProcess processAdapter = ProcessCartOfferMutation_ResponseAdapter$CartProcess.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      (new NullableAdapter(new ObjectAdapter(processAdapter, true))).toJson(writer, adapters, data.getCartProcess());
   }
}
