/*
 * Converts fifteen fax feature values between JSON and GetCustomerQuery.Features. Each key holds a
 * single promotable-feature value, so both directions delegate to the static readFeature and
 * writeFeature helpers of that type's response adapter rather than to object adapters. fromJson
 * fills one local per key in whatever order selectName reports them, then validates all fifteen
 * once the reader stops yielding listed names. toJson emits them back in list order as bare
 * name/value pairs inside an object the caller opens.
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
import plus.fax.android.type.FaxOfferingPromotableFeature;
import plus.fax.android.type.adapter.FaxOfferingPromotableFeature_ResponseAdapter;

public final class GetCustomerQuery_ResponseAdapter$Features implements com.apollographql.apollo.api.Adapter<GetCustomerQuery.Features> {
  /**
   * Single shared instance; the class keeps no per-call state, so one instance serves every read
   * and write.
   */
  public static final GetCustomerQuery_ResponseAdapter$Features INSTANCE = new GetCustomerQuery_ResponseAdapter$Features();

  /**
   * Each index in this list is the switch case in fromJson: emailToFax is 0 and blacklist is 14.
   * Adding a feature needs a new name here plus a matching case, local, missing-field check,
   * constructor argument and toJson pair, all in the same position.
   */
  public static final List<java.lang.String> RESPONSE_NAMES = CollectionsKt.listOf("emailToFax", "advancedConfirmationReport", "slackIntegration", "faxScheduling", "basicCoverSheet", "switchOffFaxReception", "tollFreeFaxNumber", "hideFaxNumberInHeader", "receiveFax", "dedicatedNumber", "multipleNumbersManagement", "sendHighDefinitionFax", "telefax", "telefaxAnnouncementIntroSkip", "blacklist");

  /**
   * When used from the Fax adapter, the surrounding ObjectAdapter has already opened the features
   * object, so this method only reads names and values.
   */
  @Override
  public GetCustomerQuery.Features fromJson(final JsonReader reader,
      final CustomScalarAdapters customScalarAdapters) throws IOException {
    // All fifteen locals start null. A null after the loop means the key never arrived or a null
    // was assigned to it.
    FaxOfferingPromotableFeature emailToFax = null;
    FaxOfferingPromotableFeature advancedConfirmationReport = null;
    FaxOfferingPromotableFeature slackIntegration = null;
    FaxOfferingPromotableFeature faxScheduling = null;
    FaxOfferingPromotableFeature basicCoverSheet = null;
    FaxOfferingPromotableFeature switchOffFaxReception = null;
    FaxOfferingPromotableFeature tollFreeFaxNumber = null;
    FaxOfferingPromotableFeature hideFaxNumberInHeader = null;
    FaxOfferingPromotableFeature receiveFax = null;
    FaxOfferingPromotableFeature dedicatedNumber = null;
    FaxOfferingPromotableFeature multipleNumbersManagement = null;
    FaxOfferingPromotableFeature sendHighDefinitionFax = null;
    FaxOfferingPromotableFeature telefax = null;
    FaxOfferingPromotableFeature telefaxAnnouncementIntroSkip = null;
    FaxOfferingPromotableFeature blacklist = null;
    // The loop exits only through the default branch, and a repeated key simply overwrites the
    // earlier local.
    while (true) {
      int __typename = reader.selectName(RESPONSE_NAMES);
      switch (__typename) {
        case 0: {
          // Each case consumes the value that follows the matched name, leaving the reader ready
          // for the next selectName call.
          emailToFax = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 1: {
          advancedConfirmationReport = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 2: {
          slackIntegration = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 3: {
          faxScheduling = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 4: {
          basicCoverSheet = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 5: {
          switchOffFaxReception = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 6: {
          tollFreeFaxNumber = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 7: {
          hideFaxNumberInHeader = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 8: {
          receiveFax = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 9: {
          dedicatedNumber = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 10: {
          multipleNumbersManagement = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 11: {
          sendHighDefinitionFax = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 12: {
          // telefax (12) and telefaxAnnouncementIntroSkip (13) are distinct entries with separate
          // cases and separate null checks.
          telefax = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 13: {
          telefaxAnnouncementIntroSkip = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        case 14: {
          // blacklist is the last index, 14. RESPONSE_NAMES must keep exactly fifteen entries for
          // cases 0 to 14 to line up.
          blacklist = FaxOfferingPromotableFeature_ResponseAdapter.readFeature(reader, customScalarAdapters);;;
          break;
        }
        // For example, a body that carries fourteen keys but omits dedicatedNumber leaves only
        // that local null. When selectName finds no more listed names, control lands here and the
        // dedicatedNumber check fires.
        default: {
          
		  			// The checks run in list order, so if both emailToFax and blacklist are
		  			// absent, the emailToFax check is hit first.
		  			if (emailToFax == null) {
		  			  Assertions.missingField(reader, "emailToFax");
		  			} 
		  			
		  			if (advancedConfirmationReport == null) {
		  			  Assertions.missingField(reader, "advancedConfirmationReport");
		  			} 
		  			
		  			if (slackIntegration == null) {
		  			  Assertions.missingField(reader, "slackIntegration");
		  			} 
		  			
		  			if (faxScheduling == null) {
		  			  Assertions.missingField(reader, "faxScheduling");
		  			} 
		  			
		  			if (basicCoverSheet == null) {
		  			  Assertions.missingField(reader, "basicCoverSheet");
		  			} 
		  			
		  			if (switchOffFaxReception == null) {
		  			  Assertions.missingField(reader, "switchOffFaxReception");
		  			} 
		  			
		  			if (tollFreeFaxNumber == null) {
		  			  Assertions.missingField(reader, "tollFreeFaxNumber");
		  			} 
		  			
		  			if (hideFaxNumberInHeader == null) {
		  			  Assertions.missingField(reader, "hideFaxNumberInHeader");
		  			} 
		  			
		  			if (receiveFax == null) {
		  			  Assertions.missingField(reader, "receiveFax");
		  			} 
		  			
		  			if (dedicatedNumber == null) {
		  			  Assertions.missingField(reader, "dedicatedNumber");
		  			} 
		  			
		  			if (multipleNumbersManagement == null) {
		  			  Assertions.missingField(reader, "multipleNumbersManagement");
		  			} 
		  			
		  			if (sendHighDefinitionFax == null) {
		  			  Assertions.missingField(reader, "sendHighDefinitionFax");
		  			} 
		  			
		  			if (telefax == null) {
		  			  Assertions.missingField(reader, "telefax");
		  			} 
		  			
		  			if (telefaxAnnouncementIntroSkip == null) {
		  			  Assertions.missingField(reader, "telefaxAnnouncementIntroSkip");
		  			} 
		  			
		  			if (blacklist == null) {
		  			  Assertions.missingField(reader, "blacklist");
		  			} 
		  			
		  			// Arguments follow list order and are all non-null once every check above has
		  			// passed.
		  			return new GetCustomerQuery.Features(emailToFax, advancedConfirmationReport, slackIntegration, faxScheduling, basicCoverSheet, switchOffFaxReception, tollFreeFaxNumber, hideFaxNumberInHeader, receiveFax, dedicatedNumber, multipleNumbersManagement, sendHighDefinitionFax, telefax, telefaxAnnouncementIntroSkip, blacklist);
		  }
      }
    }
  }

  /**
   * Writes each feature as a name followed by its value through writeFeature; braces come from the
   * enclosing ObjectAdapter, as in the Fax adapter's toJson.
   */
  @Override
  public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters,
      final GetCustomerQuery.Features value) throws IOException {
    writer.name("emailToFax");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getEmailToFax());
    writer.name("advancedConfirmationReport");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getAdvancedConfirmationReport());
    writer.name("slackIntegration");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getSlackIntegration());
    writer.name("faxScheduling");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getFaxScheduling());
    writer.name("basicCoverSheet");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getBasicCoverSheet());
    writer.name("switchOffFaxReception");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getSwitchOffFaxReception());
    writer.name("tollFreeFaxNumber");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getTollFreeFaxNumber());
    writer.name("hideFaxNumberInHeader");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getHideFaxNumberInHeader());
    writer.name("receiveFax");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getReceiveFax());
    writer.name("dedicatedNumber");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getDedicatedNumber());
    writer.name("multipleNumbersManagement");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getMultipleNumbersManagement());
    writer.name("sendHighDefinitionFax");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getSendHighDefinitionFax());
    writer.name("telefax");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getTelefax());
    writer.name("telefaxAnnouncementIntroSkip");
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getTelefaxAnnouncementIntroSkip());
    writer.name("blacklist");
    // Key order here matches RESPONSE_NAMES, so output read back by fromJson hits cases 0 to 14 in
    // sequence.
    FaxOfferingPromotableFeature_ResponseAdapter.writeFeature(writer, customScalarAdapters, value.getBlacklist());
  }
}
