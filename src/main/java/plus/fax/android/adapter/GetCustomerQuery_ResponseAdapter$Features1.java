/*
 * Maps a pair of shared-contact feature values, sharedContacts and sharedGroups, between JSON and
 * GetCustomerQuery.Features1. Reading hands each key to the feature type's static readFeature
 * helper and requires both values before building the result. Writing uses no helper and writes
 * the value returned by each field's getRawValue straight to the writer.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;
import plus.fax.android.type.AlohiOfferingPromotableFeature;
import plus.fax.android.type.adapter.AlohiOfferingPromotableFeature_ResponseAdapter;

public final class GetCustomerQuery_ResponseAdapter$Features1 implements com.apollographql.apollo.api.Adapter<GetCustomerQuery.Features1> {
  public static final GetCustomerQuery_ResponseAdapter$Features1 INSTANCE = new GetCustomerQuery_ResponseAdapter$Features1();

  /**
   * Index 0 fills sharedContacts and index 1 fills sharedGroups in fromJson.
   */
  public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf("sharedContacts", "sharedGroups");

  @Override
  public GetCustomerQuery.Features1 fromJson(final JsonReader reader,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    AlohiOfferingPromotableFeature sharedContacts = null;
    AlohiOfferingPromotableFeature sharedGroups = null;
    while (true) {
      int __typename = reader.selectName(RESPONSE_NAMES);
      switch (__typename) {
        case 0: {
          sharedContacts = AlohiOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 1: {
          sharedGroups = AlohiOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        default: {
          
		  			// If the body has sharedGroups only, sharedContacts stays null and its check
		  			// fires before the sharedGroups one.
		  			if (sharedContacts == null) {
		  			  Assertions.missingField(reader, "sharedContacts");
		  			} 
		  			
		  			if (sharedGroups == null) {
		  			  Assertions.missingField(reader, "sharedGroups");
		  			} 
		  			
		  			return new GetCustomerQuery.Features1(sharedContacts, sharedGroups);
		  }
      }
    }
  }

  @Override
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
      final GetCustomerQuery.Features1 value) throws IOException {
    writer.name("sharedContacts");
    // getRawValue is called directly, so both fields must be non-null when toJson runs, as they
    // are for any value that passed fromJson's checks.
    writer.value(value.getSharedContacts().getRawValue());
    writer.name("sharedGroups");
    writer.value(value.getSharedGroups().getRawValue());
  }
}
