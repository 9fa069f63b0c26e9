/*
 * Converts a customer object from a GraphQL JSON response into GetCustomerQuery.Customer and back.
 * fromJson reads the object's keys one at a time and hands each value to the adapter for its
 * nested type. It builds the result only after the reader yields no further listed key and the
 * required fields have been checked. toJson writes the same six keys in the same order with
 * matching adapters but opens no braces. The caller, such as the ObjectAdapter wrapping this
 * adapter in the Data adapter, must therefore open and close the surrounding object.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

import unnamed.CommonUtils;
import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$Customer implements com.apollographql.apollo.api.Adapter<GetCustomerQuery.Customer> {
  /**
   * Shared instance with no fields of its own; other adapters reference it instead of creating
   * their own.
   */
  public static final GetCustomerQuery_ResponseAdapter$Customer INSTANCE = new GetCustomerQuery_ResponseAdapter$Customer();

  /**
   * Position in this list is the case number in fromJson, so inserting or reordering names without
   * renumbering the cases would send values to the wrong fields.
   */
  public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf("id", "cart", "credit", "subscriptions", "offering", "regulatoryData");

  @Override
  public GetCustomerQuery.Customer fromJson(final JsonReader reader,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every field starts as null so the default branch can tell which keys never arrived; a key
    // that appears twice keeps its last value.
    java.lang.String id = null;
    GetCustomerQuery.Cart cart = null;
    GetCustomerQuery.Credit credit = null;
    List<GetCustomerQuery.Subscription> subscriptions = null;
    GetCustomerQuery.Offering offering = null;
    GetCustomerQuery.RegulatoryData regulatoryData = null;
    while (true) {
      int __typename = reader.selectName(RESPONSE_NAMES);
      switch (__typename) {
        case 0: {
          id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);;
          break;
        }
        case 1: {
          // cart goes through the nullable helper and is the one field with no missing-field check
          // below, so a Customer can be built with a null cart.
          cart = CommonUtils.readNullable(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Cart.instance, false), reader, customScalarAdapters);;
          break;
        }
        case 2: {
          credit = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Credit.instance, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        case 3: {
          // subscriptions is read through the list helper, with the Subscription object adapter
          // passed as the element adapter.
          subscriptions = GeneralUtils.readList(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Subscription.INSTANCE, false), reader, customScalarAdapters);;
          break;
        }
        case 4: {
          offering = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Offering.INSTANCE, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        case 5: {
          regulatoryData = new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$RegulatoryData.INSTANCE, false).fromJson(reader, customScalarAdapters);;
          break;
        }
        // Reached when selectName gives no index of RESPONSE_NAMES, and this is the loop's only
        // exit. For example, a body with id, credit, subscriptions, offering and regulatoryData
        // but no cart passes every check and yields a null cart. A body lacking credit fails the
        // credit check instead.
        default: {
          
		  			if (id == null) {
		  			  Assertions.missingField(reader, "id");
		  			} 
		  			
		  			if (credit == null) {
		  			  Assertions.missingField(reader, "credit");
		  			} 
		  			
		  			if (subscriptions == null) {
		  			  Assertions.missingField(reader, "subscriptions");
		  			} 
		  			
		  			if (offering == null) {
		  			  Assertions.missingField(reader, "offering");
		  			} 
		  			
		  			if (regulatoryData == null) {
		  			  Assertions.missingField(reader, "regulatoryData");
		  			} 
		  			
		  			return new GetCustomerQuery.Customer(id, cart, credit, subscriptions, offering, regulatoryData);
		  }
      }
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
      final GetCustomerQuery.Customer value) throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("cart");
    // NullableAdapter lets a null cart be written as JSON null, mirroring the nullable read. The
    // other object fields go straight to ObjectAdapters, matching the required fields checked in
    // fromJson.
    new NullableAdapter<>(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Cart.instance, false)).toJson(writer, customScalarAdapters, value.getCart());
    writer.name("credit");
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Credit.instance, false).toJson(writer, customScalarAdapters, value.getCredit());
    writer.name("subscriptions");
    new ListAdapter<>(new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Subscription.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSubscriptions());
    writer.name("offering");
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$Offering.INSTANCE, false).toJson(writer, customScalarAdapters, value.getOffering());
    writer.name("regulatoryData");
    new ObjectAdapter<>(GetCustomerQuery_ResponseAdapter$RegulatoryData.INSTANCE, false).toJson(writer, customScalarAdapters, value.getRegulatoryData());
  }
}
