/*
 * Maps the redeemCoupon object to RedeemCouponMutation.RedeemCoupon, whose only field is the
 * required boolean success.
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

import plus.fax.android.RedeemCouponMutation;

public final class RedeemCouponMutation_ResponseAdapter$RedeemCoupon implements Adapter<RedeemCouponMutation.RedeemCoupon> {
   public static final RedeemCouponMutation_ResponseAdapter$RedeemCoupon instance;
   public static final List RESPONSE_NAMES;

   static {
      RedeemCouponMutation_ResponseAdapter$RedeemCoupon adapter = new RedeemCouponMutation_ResponseAdapter$RedeemCoupon();
      instance = adapter;
      List names = CollectionsKt.listOf("success");
      RESPONSE_NAMES = names;
   }

   @Override
   public final RedeemCouponMutation.RedeemCoupon fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing both arguments makes a null one fail before reading.
      reader.getClass();
      adapters.getClass();

      Boolean success;
      // The loop body is empty because the update clause does the read, and each success key found
      // replaces the previous value.
      for(success = null; reader.selectName(RESPONSE_NAMES) == 0; success = Adapters.BooleanAdapter.fromJson(reader, adapters)) {
      }

      // success is required, so a missing key leaves it null and missingField reports it. Example:
      // {"success": true} produces RedeemCoupon(true).
      if (success != null) {
         return new RedeemCouponMutation.RedeemCoupon(success);
      } else {
         Assertions.missingField(reader, "success");
         throw null;
      }
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, RedeemCouponMutation.RedeemCoupon coupon) throws IOException {
      writer.getClass();
      adapters.getClass();
      coupon.getClass();
      // Writes only the single field, and the wrapping ObjectAdapter opens and closes the
      // enclosing object.
      writer.name("success");
      Adapters.BooleanAdapter.toJson(writer, adapters, coupon.getSuccess());
   }
}
