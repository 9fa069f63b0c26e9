/*
 * Writes a SubscriptionCancelInput as JSON fields through INSTANCE; reading one throws. reason is
 * always written as its raw value, while other and product are written only when they are
 * Optional.Present. Absent keys are left out of the output entirely. The fields are written in the
 * order reason, other, product.
 */
package plus.fax.android.type.adapter;

import com.apollographql.apollo.api.PresentAdapter;
import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.SubscriptionCancelInput;
import plus.fax.android.type.SubscriptionCancelReason;

import unnamed.CommonUtils;

public final class SubscriptionCancelInput_InputAdapter
  implements Adapter<SubscriptionCancelInput> {
  
  
  public static final SubscriptionCancelInput_InputAdapter  INSTANCE = new SubscriptionCancelInput_InputAdapter();

  @Override
  public final SubscriptionCancelInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Input types are write-only, so fromJson always throws the exception that
    // CommonUtils.newIllegalState builds.
    throw CommonUtils.newIllegalState(reader, customScalarAdapters, "Input type used in output position");
  }
  
  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SubscriptionCancelInput value) throws IOException {
    SubscriptionCancelInput self = value;
    
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    self.getClass();
    // product is read here but written last, after reason and other, which keeps that output
    // order.
    Optional itProduct = self.product;
    jsonWriter.name("reason");
    SubscriptionCancelReason reason = self.reason;
    // reason is required: a null reason throws NullPointerException before its raw value is
    // written.
    reason.getClass();
    jsonWriter.value(reason.getRawValue());
    Optional it = self.other;
    // Only Present values are written. With NullableStringAdapter, a Present holding null becomes
    // a JSON null, while an Absent value omits the "other" key altogether.
    if ((it instanceof Optional.Present)) {
      jsonWriter.name("other");
      new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) it);
    } 
    // This follows the same rule as other: if product is Absent, the "product" key does not
    // appear, so the output then holds just reason and any other.
    if ((itProduct instanceof Optional.Present)) {
      jsonWriter.name("product");
      new PresentAdapter<>(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) itProduct);
    } 
  }
}
