/*
 * Reads and writes the data object of the coupon-redeem mutation, which holds one nullable
 * redeemCoupon result. The nested RedeemCoupon adapter is wrapped in an ObjectAdapter with
 * buffering off, because that adapter reads the object once in order and never rewinds.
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

import plus.fax.android.RedeemCouponMutation;

import unnamed.CommonUtils;

public final class RedeemCouponMutation_ResponseAdapter$Data implements Adapter<RedeemCouponMutation.Data> {
   public static final RedeemCouponMutation_ResponseAdapter$Data instance;
   public static final List RESPONSE_NAMES;

   static {
      RedeemCouponMutation_ResponseAdapter$Data adapter = new RedeemCouponMutation_ResponseAdapter$Data();
      instance = adapter;
      List names = CollectionsKt.listOf("redeemCoupon");
      RESPONSE_NAMES = names;
   }

   @Override
   public final RedeemCouponMutation.Data fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // Dereferencing both arguments makes a null one fail before any reading.
      reader.getClass();
      adapters.getClass();
      // Remains null when the response has no redeemCoupon key.
      RedeemCouponMutation.RedeemCoupon coupon = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         RedeemCouponMutation_ResponseAdapter$RedeemCoupon couponAdapter = RedeemCouponMutation_ResponseAdapter$RedeemCoupon.instance;
         Adapter stringAdapter = Adapters.StringAdapter;
         // Unlike the cart and restore Data adapters, the false flag means the nested object is
         // read straight from the reader without a buffer.
         coupon = (RedeemCouponMutation.RedeemCoupon)CommonUtils.readNullable(new ObjectAdapter(couponAdapter, false), reader, adapters);
      }

      return new RedeemCouponMutation.Data(coupon);
   }

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, RedeemCouponMutation.Data data) throws IOException {
      writer.getClass();
      adapters.getClass();
      data.getClass();
      // NullableAdapter writes JSON null for a null result, so RedeemCoupon.toJson only gets
      // non-null values.
      writer.name("redeemCoupon");
      RedeemCouponMutation_ResponseAdapter$RedeemCoupon couponAdapter = RedeemCouponMutation_ResponseAdapter$RedeemCoupon.instance;
      Adapter stringAdapter = Adapters.StringAdapter;
      (new NullableAdapter(new ObjectAdapter(couponAdapter, false))).toJson(writer, adapters, data.getRedeemCoupon());
   }
}
