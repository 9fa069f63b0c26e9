/*
 * Converts a Box SDK schema enum value into an EnumWrapper, with the constructor's kind choosing
 * which enum type the argument is cast to. Kinds 0 to 28 each name one type. Every other value,
 * including 29 and negatives, falls to the default, the required-signers field of the sign
 * template schema. A fresh EnumWrapper is built on each call. An argument of the wrong type fails
 * with ClassCastException, while null passes every cast and reaches the EnumWrapper constructor.
 */
package unnamed;

import com.box.sdkgen.schemas.shieldinformationbarrier.ShieldInformationBarrierTypeField;
import com.box.sdkgen.schemas.signrequest.SignRequestStatusField;
import com.box.sdkgen.schemas.signrequest.SignRequestTypeField;
import com.box.sdkgen.schemas.signrequestcreaterequest.SignRequestCreateRequestSignatureColorField;
import com.box.sdkgen.schemas.signrequestcreatesigner.SignRequestCreateSignerRoleField;
import com.box.sdkgen.schemas.signrequestsigner.SignRequestSignerSignerDecisionTypeField;
import com.box.sdkgen.schemas.signrequestsignerinput.SignRequestSignerInputContentTypeField;
import com.box.sdkgen.schemas.signrequestsignerinput.SignRequestSignerInputTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputcustomvalidation.SignRequestSignerInputCustomValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputdateasiavalidation.SignRequestSignerInputDateAsiaValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputdateeuvalidation.SignRequestSignerInputDateEuValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputdateisovalidation.SignRequestSignerInputDateIsoValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputdateusvalidation.SignRequestSignerInputDateUsValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputemailvalidation.SignRequestSignerInputEmailValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputnumberwithcommavalidation.SignRequestSignerInputNumberWithCommaValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputnumberwithperiodvalidation.SignRequestSignerInputNumberWithPeriodValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputssnvalidation.SignRequestSignerInputSsnValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputzip4validation.SignRequestSignerInputZip4ValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputzipjpvalidation.SignRequestSignerInputZipjpValidationValidationTypeField;
import com.box.sdkgen.schemas.signrequestsignerinputzipvalidation.SignRequestSignerInputZipValidationValidationTypeField;
import com.box.sdkgen.schemas.signtemplate.SignTemplateAdditionalInfoNonEditableField;
import com.box.sdkgen.schemas.signtemplate.SignTemplateAdditionalInfoRequiredSignersField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentcountryv2025r0.ShieldListContentCountryV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentdomainv2025r0.ShieldListContentDomainV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentemailv2025r0.ShieldListContentEmailV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentintegrationv2025r0.ShieldListContentIntegrationV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentipv2025r0.ShieldListContentIpV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistminiv2025r0.ShieldListMiniV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldruleitemv2025r0.ShieldRuleItemV2025R0PriorityField;
import com.box.sdkgen.schemas.v2025r0.shieldruleitemv2025r0.ShieldRuleItemV2025R0TypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class SchemaEnumWrapperFunction implements Function<Object, Object> {
	// selects which schema enum type the argument is wrapped as
	private final int kind;

	public SchemaEnumWrapperFunction(int i) {
		this.kind = i;
	}

	@Override // java.util.function.Function
	public final Object apply(Object obj) {
		switch (this.kind) {
			case 0: {
				// Kind 0 is the only shield type outside the v2025r0 schemas.
				return new EnumWrapper((ShieldInformationBarrierTypeField) obj);
			}
			case 1: {
				// Kinds 1 to 5 cover the type fields of the five shield list content schemas:
				// country, domain, email, integration and ip.
				return new EnumWrapper((ShieldListContentCountryV2025R0TypeField) obj);
			}
			case 2: {
				return new EnumWrapper((ShieldListContentDomainV2025R0TypeField) obj);
			}
			case 3: {
				return new EnumWrapper((ShieldListContentEmailV2025R0TypeField) obj);
			}
			case 4: {
				return new EnumWrapper((ShieldListContentIntegrationV2025R0TypeField) obj);
			}
			case 5: {
				return new EnumWrapper((ShieldListContentIpV2025R0TypeField) obj);
			}
			case 6: {
				// Kind 6 wraps the type of the mini shield list rather than a content entry.
				return new EnumWrapper((ShieldListMiniV2025R0TypeField) obj);
			}
			case 7: {
				// The shield rule item schema has two enums: kind 7 for its priority and kind 8
				// for its type.
				return new EnumWrapper((ShieldRuleItemV2025R0PriorityField) obj);
			}
			case 8: {
				return new EnumWrapper((ShieldRuleItemV2025R0TypeField) obj);
			}
			case 9: {
				// Kinds 9 to 27 are sign request enums; 9 and 10 come from the create-request and
				// create-signer schemas.
				return new EnumWrapper((SignRequestCreateRequestSignatureColorField) obj);
			}
			case 10: {
				return new EnumWrapper((SignRequestCreateSignerRoleField) obj);
			}
			case 11: {
				// The signer input schema's own enums are split by the ordering: kind 11 for its
				// content type and kind 21 for its type, with the validation types between them.
				return new EnumWrapper((SignRequestSignerInputContentTypeField) obj);
			}
			case 12: {
				// Kinds 12 to 20 and 22 to 24 are validation type fields, one per signer input
				// validation schema: custom, four date formats, email, two number formats, ssn,
				// and three zip variants.
				return new EnumWrapper((SignRequestSignerInputCustomValidationValidationTypeField) obj);
			}
			case 13: {
				return new EnumWrapper((SignRequestSignerInputDateAsiaValidationValidationTypeField) obj);
			}
			case 14: {
				return new EnumWrapper((SignRequestSignerInputDateEuValidationValidationTypeField) obj);
			}
			case 15: {
				return new EnumWrapper((SignRequestSignerInputDateIsoValidationValidationTypeField) obj);
			}
			case 16: {
				return new EnumWrapper((SignRequestSignerInputDateUsValidationValidationTypeField) obj);
			}
			case 17: {
				return new EnumWrapper((SignRequestSignerInputEmailValidationValidationTypeField) obj);
			}
			case 18: {
				return new EnumWrapper((SignRequestSignerInputNumberWithCommaValidationValidationTypeField) obj);
			}
			case 19: {
				return new EnumWrapper((SignRequestSignerInputNumberWithPeriodValidationValidationTypeField) obj);
			}
			case 20: {
				return new EnumWrapper((SignRequestSignerInputSsnValidationValidationTypeField) obj);
			}
			case 21: {
				// Kind 21 sits between ssn and zip4 because its type name sorts there.
				return new EnumWrapper((SignRequestSignerInputTypeField) obj);
			}
			case 22: {
				return new EnumWrapper((SignRequestSignerInputZip4ValidationValidationTypeField) obj);
			}
			case 23: {
				return new EnumWrapper((SignRequestSignerInputZipValidationValidationTypeField) obj);
			}
			case 24: {
				return new EnumWrapper((SignRequestSignerInputZipjpValidationValidationTypeField) obj);
			}
			case 25: {
				// Kind 25 wraps the signer's decision type from the signer schema.
				return new EnumWrapper((SignRequestSignerSignerDecisionTypeField) obj);
			}
			case 26: {
				// Kinds 26 and 27 are the status and type of the sign request itself.
				return new EnumWrapper((SignRequestStatusField) obj);
			}
			case 27: {
				return new EnumWrapper((SignRequestTypeField) obj);
			}
			case 28: {
				// Kind 28 and the default both come from the sign template's additional info
				// schema: non-editable here, required signers below.
				return new EnumWrapper((SignTemplateAdditionalInfoNonEditableField) obj);
			}
			default: {
				// Reached by kind 29 and by any kind outside 0 to 28, so an out-of-range kind also
				// selects this type and shows up only as a ClassCastException for other argument
				// types.
				return new EnumWrapper((SignTemplateAdditionalInfoRequiredSignersField) obj);
			}
		}
	}
}
