/*
 * Reads and writes the top-level data object of the customer query, whose only listed key is
 * customer. The value is delegated to the Customer adapter wrapped in an ObjectAdapter, which
 * consumes the customer object's braces so the Customer adapter itself never opens or closes them.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

import unnamed.CommonUtils;

public final class GetCustomerQuery_ResponseAdapter$Data implements com.apollographql.apollo.api.Adapter<GetCustomerQuery.Data> {
  public static final GetCustomerQuery_ResponseAdapter$Data INSTANCE = new GetCustomerQuery_ResponseAdapter$Data();

  public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf("customer");

  @Override
  public GetCustomerQuery.Data fromJson(final JsonReader reader,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    // Stays null unless the customer key is read, because nothing later checks it.
    GetCustomerQuery.Customer customer = null;
    while (true) {
      int __typename = reader.selectName(RESPONSE_NAMES);
      switch (__typename) {
        case 0: {
          // Read through the nullable helper with no missing-field check afterwards, so a response
          // without a customer key yields Data holding a null customer.
          customer = CommonUtils.readNullable(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Customer.INSTANCE, false), reader, customScalarAdapters);;
          break;
        }
        default: {
          
		  			// Any selectName result other than 0 ends the loop, and the single field needs
		  			// no validation.
		  			return new GetCustomerQuery.Data(customer);
		  }
      }
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
      final GetCustomerQuery.Data value) throws IOException {
    writer.name("customer");
    // A null customer is accepted here through NullableAdapter, matching the nullable read.
    new NullableAdapter<>(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Customer.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCustomer());
  }
}
