/*
 * Tests an object against a stored string by calling the static d method on the deserializer
 * nested in one of thirty Box SDK field types, chosen by kind. Kinds 0 to 7 select the v2025r0
 * shield list and shield rule types, and 8 to 28 the sign request and signer types. Any other
 * value reaches the sign template type in the default branch. Each branch casts the argument to
 * its own type and returns the helper's boolean at once, so no case falls through into the next.
 */
package unnamed;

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
import com.box.sdkgen.schemas.signtemplate.SignTemplateTypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentcountryv2025r0.ShieldListContentCountryV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentdomainv2025r0.ShieldListContentDomainV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentemailv2025r0.ShieldListContentEmailV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentintegrationv2025r0.ShieldListContentIntegrationV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistcontentipv2025r0.ShieldListContentIpV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldlistminiv2025r0.ShieldListMiniV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.shieldruleitemv2025r0.ShieldRuleItemV2025R0PriorityField;
import com.box.sdkgen.schemas.v2025r0.shieldruleitemv2025r0.ShieldRuleItemV2025R0TypeField;

import java.util.function.Predicate;

/**
 * Raw Predicate, so test accepts any object; the kind fixed at construction decides which type
 * that object must actually be.
 */
public final class FieldValuePredicate implements Predicate {

    /**
     * Selects the branch in test. Values outside 0 to 28, negatives included, all go to the
     * default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever helper the kind selects.
     */
    public final String value;

    /**
     * Takes value first and kind second, the reverse of the field order; new
     * FieldValuePredicate(s, 4), for example, always routes to the shield list content ip type.
     */
    public FieldValuePredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean d = false;
        int kind = this.kind;
        String value = this.value;
        // The switch reads a final field, so a given instance always takes the same branch. An
        // object of another type fails the cast and throws ClassCastException before the helper is
        // called.
        switch (kind) {
            // Kind numbers follow the sorted order of the simple type names, so the numbering has
            // to stay in step wherever instances are created.
            case 0:
                // Kinds 0 to 4 are the shield list content types for country, domain, email,
                // integration and ip, in that order.
                d = ShieldListContentCountryV2025R0TypeField.ShieldListContentCountryV2025R0TypeFieldDeserializer.d(value, (ShieldListContentCountryV2025R0TypeField) obj);
                return d;
            case 1:
                d = ShieldListContentDomainV2025R0TypeField.ShieldListContentDomainV2025R0TypeFieldDeserializer.d(value, (ShieldListContentDomainV2025R0TypeField) obj);
                return d;
            case 2:
                d = ShieldListContentEmailV2025R0TypeField.ShieldListContentEmailV2025R0TypeFieldDeserializer.d(value, (ShieldListContentEmailV2025R0TypeField) obj);
                return d;
            case 3:
                d = ShieldListContentIntegrationV2025R0TypeField.ShieldListContentIntegrationV2025R0TypeFieldDeserializer.d(value, (ShieldListContentIntegrationV2025R0TypeField) obj);
                return d;
            case 4:
                d = ShieldListContentIpV2025R0TypeField.ShieldListContentIpV2025R0TypeFieldDeserializer.d(value, (ShieldListContentIpV2025R0TypeField) obj);
                return d;
            case 5:
                // Kind 5 is the shield list mini type; kinds 6 and 7 are the shield rule item
                // priority and type fields.
                d = ShieldListMiniV2025R0TypeField.ShieldListMiniV2025R0TypeFieldDeserializer.d(value, (ShieldListMiniV2025R0TypeField) obj);
                return d;
            case 6:
                d = ShieldRuleItemV2025R0PriorityField.ShieldRuleItemV2025R0PriorityFieldDeserializer.d(value, (ShieldRuleItemV2025R0PriorityField) obj);
                return d;
            case 7:
                d = ShieldRuleItemV2025R0TypeField.ShieldRuleItemV2025R0TypeFieldDeserializer.d(value, (ShieldRuleItemV2025R0TypeField) obj);
                return d;
            case 8:
                // Kinds 8 and 9 come from sign request creation: the signature colour field and
                // the signer role field.
                d = SignRequestCreateRequestSignatureColorField.SignRequestCreateRequestSignatureColorFieldDeserializer.d(value, (SignRequestCreateRequestSignatureColorField) obj);
                return d;
            case 9:
                d = SignRequestCreateSignerRoleField.SignRequestCreateSignerRoleFieldDeserializer.d(value, (SignRequestCreateSignerRoleField) obj);
                return d;
            case 10:
                // Kinds 10 to 23 all come from the signer input schemas. Kind 10 is the content
                // type, kind 20 the input type itself, and the others are validation type fields
                // of individual validation kinds.
                d = SignRequestSignerInputContentTypeField.SignRequestSignerInputContentTypeFieldDeserializer.d(value, (SignRequestSignerInputContentTypeField) obj);
                return d;
            case 11:
                d = SignRequestSignerInputCustomValidationValidationTypeField.SignRequestSignerInputCustomValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputCustomValidationValidationTypeField) obj);
                return d;
            case 12:
                // Kinds 12 to 15 are the four date validations, asia, eu, iso and us, in the same
                // sorted order as the rest of the table.
                d = SignRequestSignerInputDateAsiaValidationValidationTypeField.SignRequestSignerInputDateAsiaValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputDateAsiaValidationValidationTypeField) obj);
                return d;
            case 13:
                d = SignRequestSignerInputDateEuValidationValidationTypeField.SignRequestSignerInputDateEuValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputDateEuValidationValidationTypeField) obj);
                return d;
            case 14:
                d = SignRequestSignerInputDateIsoValidationValidationTypeField.SignRequestSignerInputDateIsoValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputDateIsoValidationValidationTypeField) obj);
                return d;
            case 15:
                d = SignRequestSignerInputDateUsValidationValidationTypeField.SignRequestSignerInputDateUsValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputDateUsValidationValidationTypeField) obj);
                return d;
            case 16:
                // Kinds 16 to 19 are the email, number with comma, number with period and ssn
                // validation types.
                d = SignRequestSignerInputEmailValidationValidationTypeField.SignRequestSignerInputEmailValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputEmailValidationValidationTypeField) obj);
                return d;
            case 17:
                d = SignRequestSignerInputNumberWithCommaValidationValidationTypeField.SignRequestSignerInputNumberWithCommaValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputNumberWithCommaValidationValidationTypeField) obj);
                return d;
            case 18:
                d = SignRequestSignerInputNumberWithPeriodValidationValidationTypeField.SignRequestSignerInputNumberWithPeriodValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputNumberWithPeriodValidationValidationTypeField) obj);
                return d;
            case 19:
                d = SignRequestSignerInputSsnValidationValidationTypeField.SignRequestSignerInputSsnValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputSsnValidationValidationTypeField) obj);
                return d;
            case 20:
                // Kind 20 sorts between the ssn validation and the zip validations, so it sits
                // between those kinds instead of beside kind 10.
                d = SignRequestSignerInputTypeField.SignRequestSignerInputTypeFieldDeserializer.d(value, (SignRequestSignerInputTypeField) obj);
                return d;
            case 21:
                // Kinds 21 to 23 are zip4, zip and zipjp, ordered by character so that the digit
                // sorts first.
                d = SignRequestSignerInputZip4ValidationValidationTypeField.SignRequestSignerInputZip4ValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputZip4ValidationValidationTypeField) obj);
                return d;
            case 22:
                d = SignRequestSignerInputZipValidationValidationTypeField.SignRequestSignerInputZipValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputZipValidationValidationTypeField) obj);
                return d;
            case 23:
                d = SignRequestSignerInputZipjpValidationValidationTypeField.SignRequestSignerInputZipjpValidationValidationTypeFieldDeserializer.d(value, (SignRequestSignerInputZipjpValidationValidationTypeField) obj);
                return d;
            case 24:
                // Kind 24 is the signer decision type; kinds 25 and 26 are the sign request status
                // and type.
                d = SignRequestSignerSignerDecisionTypeField.SignRequestSignerSignerDecisionTypeFieldDeserializer.d(value, (SignRequestSignerSignerDecisionTypeField) obj);
                return d;
            case 25:
                d = SignRequestStatusField.SignRequestStatusFieldDeserializer.d(value, (SignRequestStatusField) obj);
                return d;
            case 26:
                d = SignRequestTypeField.SignRequestTypeFieldDeserializer.d(value, (SignRequestTypeField) obj);
                return d;
            case 27:
                // Kinds 27 and 28 are the sign template additional info fields for non editable
                // and required signers.
                d = SignTemplateAdditionalInfoNonEditableField.SignTemplateAdditionalInfoNonEditableFieldDeserializer.d(value, (SignTemplateAdditionalInfoNonEditableField) obj);
                return d;
            case 28:
                d = SignTemplateAdditionalInfoRequiredSignersField.SignTemplateAdditionalInfoRequiredSignersFieldDeserializer.d(value, (SignTemplateAdditionalInfoRequiredSignersField) obj);
                return d;
            default:
                // The sign template type has no case number of its own, so every unexpected kind
                // also lands here. Such a kind throws ClassCastException unless the object really
                // is this type.
                d = SignTemplateTypeField.SignTemplateTypeFieldDeserializer.d(value, (SignTemplateTypeField) obj);
                return d;
        }
    }
}
