/*
 * Maps the fax section of the customer query between JSON and GetCustomerQuery.Fax, made of three
 * required nested objects: limits, quotas and features. Each key's value is parsed by its own
 * adapter inside an ObjectAdapter, which consumes that nested object's braces. The features value
 * comes from the Features adapter in this package. toJson writes the three keys back in list order
 * without braces of its own.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Fax implements com.apollographql.apollo.api.Adapter<GetCustomerQuery.Fax> {
  public static final GetCustomerQuery_ResponseAdapter$Fax INSTANCE = new GetCustomerQuery_ResponseAdapter$Fax();

  /**
   * Case numbers in fromJson are indexes into this list: limits is 0, quotas 1, features 2.
   */
  public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf("limits", "quotas", "features");

  @Override
  public GetCustomerQuery.Fax fromJson(final JsonReader reader,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    // Null here means the key has not been read yet; the default branch relies on that.
    GetCustomerQuery.Limits limits = null;
    GetCustomerQuery.Quotas quotas = null;
    GetCustomerQuery.Features features = null;
    while (true) {
      int __typename = reader.selectName(RESPONSE_NAMES);
      switch (__typename) {
        case 0: {
          limits = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Limits.INSTANCE, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        case 1: {
          quotas = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Quotas.INSTANCE, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        case 2: {
          features = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Features.INSTANCE, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        // For example, with limits and features present but quotas absent, quotas is still null,
        // so the quotas check fires. All three are checked before the Fax is built.
        default: {
          
		  			if (limits == null) {
		  			  Assertions.missingField(reader, "limits");
		  			} 
		  			
		  			if (quotas == null) {
		  			  Assertions.missingField(reader, "quotas");
		  			} 
		  			
		  			if (features == null) {
		  			  Assertions.missingField(reader, "features");
		  			} 
		  			
		  			return new GetCustomerQuery.Fax(limits, quotas, features);
		  }
      }
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
      final GetCustomerQuery.Fax value) throws IOException {
    writer.name("limits");
    // Each nested value is written inside ObjectAdapter, which supplies the braces that the nested
    // adapter's own toJson leaves out.
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Limits.INSTANCE, false).toJson(writer, customScalarAdapters, value.getLimits());
    writer.name("quotas");
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Quotas.INSTANCE, false).toJson(writer, customScalarAdapters, value.getQuotas());
    writer.name("features");
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Features.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFeatures());
  }
}
