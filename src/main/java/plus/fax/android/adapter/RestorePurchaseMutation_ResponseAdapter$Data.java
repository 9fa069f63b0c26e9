/*
 * Reads and writes the top-level data object of the purchase-restore mutation, whose single field
 * restoreIAP may be null. The RestoreIAP singleton is wrapped in an ObjectAdapter with buffering
 * on, because RestoreIAP rewinds the reader to parse its ArchivedOrder fragment.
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

import plus.fax.android.RestorePurchaseMutation;

import unnamed.CommonUtils;

public final class RestorePurchaseMutation_ResponseAdapter$Data implements Adapter<RestorePurchaseMutation.Data> {
   public static final RestorePurchaseMutation_ResponseAdapter$Data instance;
   public static final List RESPONSE_NAMES;

   static {
      RestorePurchaseMutation_ResponseAdapter$Data adapter = new RestorePurchaseMutation_ResponseAdapter$Data();
      instance = adapter;
      List names = CollectionsKt.listOf("restoreIAP");
      RESPONSE_NAMES = names;
   }

   @Override
   public final RestorePurchaseMutation.Data fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing both arguments makes a null one fail before reading.
      reader.getClass();
      adapters.getClass();
      // Stays null when the response has no restoreIAP key.
      RestorePurchaseMutation.RestoreIAP iap = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         RestorePurchaseMutation_ResponseAdapter$RestoreIAP iapAdapter = RestorePurchaseMutation_ResponseAdapter$RestoreIAP.instance;
         Adapter stringAdapter = Adapters.StringAdapter;
         // The true flag buffers the nested object, which RestoreIAP.fromJson needs for its rewind
         // call.
         iap = (RestorePurchaseMutation.RestoreIAP)CommonUtils.readNullable(new ObjectAdapter(iapAdapter, true), reader, adapters);
      }

      return new RestorePurchaseMutation.Data(iap);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, RestorePurchaseMutation.Data data) throws IOException {
      writer.getClass();
      adapters.getClass();
      data.getClass();
      // NullableAdapter writes a null restoreIAP as JSON null rather than passing it to
      // RestoreIAP.toJson, which dereferences its argument.
      writer.name("restoreIAP");
      RestorePurchaseMutation_ResponseAdapter$RestoreIAP iapAdapter = RestorePurchaseMutation_ResponseAdapter$RestoreIAP.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      (new NullableAdapter(new ObjectAdapter(iapAdapter, true))).toJson(writer, adapters, data.getRestoreIAP());
   }
}
