/*
 * Writes a SetFaxPlanCartItemInput as JSON fields through the shared INSTANCE; reading is refused.
 * toJson emits "id" and then "itemAmount". The writer must already be inside an open JSON object,
 * because no beginObject or endObject is written here.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.PresentAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.SetFaxPlanCartItemInput;

import unnamed.CommonUtils;

public final class SetFaxPlanCartItemInput_InputAdapter
  implements Adapter<SetFaxPlanCartItemInput> {
  
  
  public static final SetFaxPlanCartItemInput_InputAdapter INSTANCE = new SetFaxPlanCartItemInput_InputAdapter();

  @Override
  public final SetFaxPlanCartItemInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Input types are only ever written, so any attempt to read one throws the exception built by
    // CommonUtils.newIllegalState.
    throw CommonUtils.newIllegalState(reader, customScalarAdapters, "Input type used in output position");
  }
  
  @Override
  public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetFaxPlanCartItemInput value) throws IOException {
    SetFaxPlanCartItemInput self = value;
    
    jsonWriter.getClass();
    customScalarAdapters.getClass();
    self.getClass();
    jsonWriter.name("id");
    // id goes through the non-null StringAdapter, so it must hold a string.
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, self.getId());
    Optional.Present it = self.getItemAmount();
    
    // getItemAmount returns Optional.Present, so itemAmount is always written, and its inner value
    // is encoded by IntAdapter.
    jsonWriter.name("itemAmount");
    (new PresentAdapter<>(Adapters.IntAdapter)).toJson(jsonWriter, customScalarAdapters, it);
  }
}
