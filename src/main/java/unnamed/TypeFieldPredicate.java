/*
 * Tests one SDK field value against a stored string, with variant choosing which of thirty field
 * types the argument is treated as. test casts the argument to that type and returns whatever that
 * type's deserializer helper d answers for the stored string and the element. Variants 0 to 28 are
 * explicit cases, and every other number, negative or above 28, falls to the last type. The cases
 * follow the alphabetical order of the type names, so a type inserted into the list shifts every
 * later number and each place that builds an instance must be renumbered with it.
 */
package unnamed;

import com.box.sdkgen.managers.classifications.AddClassificationRequestBodyFieldKeyField;
import com.box.sdkgen.managers.classifications.AddClassificationRequestBodyOpField;
import com.box.sdkgen.managers.sharedlinksfiles.AddShareLinkToFileRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.sharedlinksfolders.AddShareLinkToFolderRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.sharedlinksweblinks.AddShareLinkToWebLinkRequestBodySharedLinkAccessField;
import com.box.sdkgen.schemas.accesstoken.AccessTokenIssuedTokenTypeField;
import com.box.sdkgen.schemas.accesstoken.AccessTokenTokenTypeField;
import com.box.sdkgen.schemas.aiagentask.AiAgentAskTypeField;
import com.box.sdkgen.schemas.aiagentextract.AiAgentExtractTypeField;
import com.box.sdkgen.schemas.aiagentextractstructured.AiAgentExtractStructuredTypeField;
import com.box.sdkgen.schemas.aiagentreference.AiAgentReferenceTypeField;
import com.box.sdkgen.schemas.aiagenttextgen.AiAgentTextGenTypeField;
import com.box.sdkgen.schemas.aiask.AiAskModeField;
import com.box.sdkgen.schemas.aicitation.AiCitationTypeField;
import com.box.sdkgen.schemas.aiextractstructured.AiExtractStructuredMetadataTemplateTypeField;
import com.box.sdkgen.schemas.aiitemask.AiItemAskTypeField;
import com.box.sdkgen.schemas.aiitembase.AiItemBaseTypeField;
import com.box.sdkgen.schemas.aillmendpointparamsaws.AiLlmEndpointParamsAwsTypeField;
import com.box.sdkgen.schemas.aillmendpointparamsgoogle.AiLlmEndpointParamsGoogleTypeField;
import com.box.sdkgen.schemas.aillmendpointparamsibm.AiLlmEndpointParamsIbmTypeField;
import com.box.sdkgen.schemas.aillmendpointparamsopenai.AiLlmEndpointParamsOpenAiTypeField;
import com.box.sdkgen.schemas.aisingleagentresponse.AiSingleAgentResponseTypeField;
import com.box.sdkgen.schemas.aistudioagentask.AiStudioAgentAskTypeField;
import com.box.sdkgen.schemas.aistudioagentaskresponse.AiStudioAgentAskResponseTypeField;
import com.box.sdkgen.schemas.aistudioagentextract.AiStudioAgentExtractTypeField;
import com.box.sdkgen.schemas.aistudioagentextractresponse.AiStudioAgentExtractResponseTypeField;
import com.box.sdkgen.schemas.aistudioagenttextgen.AiStudioAgentTextGenTypeField;
import com.box.sdkgen.schemas.aistudioagenttextgenresponse.AiStudioAgentTextGenResponseTypeField;
import com.box.sdkgen.schemas.aitaxonomyfilereference.AiTaxonomyFileReferenceTypeField;
import com.box.sdkgen.schemas.aitaxonomyreference.AiTaxonomyReferenceTypeField;

import java.util.function.Predicate;

public final class TypeFieldPredicate implements Predicate {
    /**
     * Fixed at construction and picks the case in test, so it must match the runtime type of every
     * element tested or the cast throws ClassCastException.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of d in every case; the predicate itself never
     * inspects it.
     */
    public final String value;

    public TypeFieldPredicate(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 take the two access-token fields, issued token type before
                // token type.
                return AccessTokenIssuedTokenTypeField.AccessTokenIssuedTokenTypeFieldDeserializer.d(this.value, (AccessTokenIssuedTokenTypeField) obj);
            case 1:
                return AccessTokenTokenTypeField.AccessTokenTokenTypeFieldDeserializer.d(this.value, (AccessTokenTokenTypeField) obj);
            case 2:
                // Variants 2 and 3 take the classification request-body fields, field key before
                // op.
                return AddClassificationRequestBodyFieldKeyField.AddClassificationRequestBodyFieldKeyFieldDeserializer.d(this.value, (AddClassificationRequestBodyFieldKeyField) obj);
            case 3:
                return AddClassificationRequestBodyOpField.AddClassificationRequestBodyOpFieldDeserializer.d(this.value, (AddClassificationRequestBodyOpField) obj);
            case 4:
                // Variants 4 to 6 take the shared-link access fields for a file, a folder and a
                // web link, in that order.
                return AddShareLinkToFileRequestBodySharedLinkAccessField.AddShareLinkToFileRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (AddShareLinkToFileRequestBodySharedLinkAccessField) obj);
            case 5:
                return AddShareLinkToFolderRequestBodySharedLinkAccessField.AddShareLinkToFolderRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (AddShareLinkToFolderRequestBodySharedLinkAccessField) obj);
            case 6:
                return AddShareLinkToWebLinkRequestBodySharedLinkAccessField.AddShareLinkToWebLinkRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (AddShareLinkToWebLinkRequestBodySharedLinkAccessField) obj);
            case 7:
                // Variants 7 to 11 take the AI agent type fields; ExtractStructured (8) comes
                // before Extract (9) because the full names are compared as written, and S sorts
                // before T.
                return AiAgentAskTypeField.AiAgentAskTypeFieldDeserializer.d(this.value, (AiAgentAskTypeField) obj);
            case 8:
                return AiAgentExtractStructuredTypeField.AiAgentExtractStructuredTypeFieldDeserializer.d(this.value, (AiAgentExtractStructuredTypeField) obj);
            case 9:
                return AiAgentExtractTypeField.AiAgentExtractTypeFieldDeserializer.d(this.value, (AiAgentExtractTypeField) obj);
            case 10:
                return AiAgentReferenceTypeField.AiAgentReferenceTypeFieldDeserializer.d(this.value, (AiAgentReferenceTypeField) obj);
            case 11:
                return AiAgentTextGenTypeField.AiAgentTextGenTypeFieldDeserializer.d(this.value, (AiAgentTextGenTypeField) obj);
            case 12:
                // Variant 12 is a mode field rather than a type field; 13 is the citation type.
                return AiAskModeField.AiAskModeFieldDeserializer.d(this.value, (AiAskModeField) obj);
            case 13:
                return AiCitationTypeField.AiCitationTypeFieldDeserializer.d(this.value, (AiCitationTypeField) obj);
            case 14:
                // Variants 14 to 16 take the structured-extract metadata template type and the two
                // AI item type fields, ask before base.
                return AiExtractStructuredMetadataTemplateTypeField.AiExtractStructuredMetadataTemplateTypeFieldDeserializer.d(this.value, (AiExtractStructuredMetadataTemplateTypeField) obj);
            case 15:
                return AiItemAskTypeField.AiItemAskTypeFieldDeserializer.d(this.value, (AiItemAskTypeField) obj);
            case 16:
                return AiItemBaseTypeField.AiItemBaseTypeFieldDeserializer.d(this.value, (AiItemBaseTypeField) obj);
            case 17:
                // Variants 17 to 20 take the LLM endpoint parameter types for four providers, in
                // alphabetical order: Aws, Google, Ibm, OpenAi.
                return AiLlmEndpointParamsAwsTypeField.AiLlmEndpointParamsAwsTypeFieldDeserializer.d(this.value, (AiLlmEndpointParamsAwsTypeField) obj);
            case 18:
                return AiLlmEndpointParamsGoogleTypeField.AiLlmEndpointParamsGoogleTypeFieldDeserializer.d(this.value, (AiLlmEndpointParamsGoogleTypeField) obj);
            case 19:
                return AiLlmEndpointParamsIbmTypeField.AiLlmEndpointParamsIbmTypeFieldDeserializer.d(this.value, (AiLlmEndpointParamsIbmTypeField) obj);
            case 20:
                return AiLlmEndpointParamsOpenAiTypeField.AiLlmEndpointParamsOpenAiTypeFieldDeserializer.d(this.value, (AiLlmEndpointParamsOpenAiTypeField) obj);
            case 21:
                // Variant 21 is the single-agent response type; 22 to 27 pair each AI studio agent
                // kind with its response, the response type taking the lower number, for example
                // 22 for AiStudioAgentAskResponseTypeField and 23 for AiStudioAgentAskTypeField.
                return AiSingleAgentResponseTypeField.AiSingleAgentResponseTypeFieldDeserializer.d(this.value, (AiSingleAgentResponseTypeField) obj);
            case 22:
                return AiStudioAgentAskResponseTypeField.AiStudioAgentAskResponseTypeFieldDeserializer.d(this.value, (AiStudioAgentAskResponseTypeField) obj);
            case 23:
                return AiStudioAgentAskTypeField.AiStudioAgentAskTypeFieldDeserializer.d(this.value, (AiStudioAgentAskTypeField) obj);
            case 24:
                return AiStudioAgentExtractResponseTypeField.AiStudioAgentExtractResponseTypeFieldDeserializer.d(this.value, (AiStudioAgentExtractResponseTypeField) obj);
            case 25:
                return AiStudioAgentExtractTypeField.AiStudioAgentExtractTypeFieldDeserializer.d(this.value, (AiStudioAgentExtractTypeField) obj);
            case 26:
                return AiStudioAgentTextGenResponseTypeField.AiStudioAgentTextGenResponseTypeFieldDeserializer.d(this.value, (AiStudioAgentTextGenResponseTypeField) obj);
            case 27:
                return AiStudioAgentTextGenTypeField.AiStudioAgentTextGenTypeFieldDeserializer.d(this.value, (AiStudioAgentTextGenTypeField) obj);
            case 28:
                // Variant 28 is the last explicit case; a type that sorts after it would need its
                // own case here rather than the default.
                return AiTaxonomyFileReferenceTypeField.AiTaxonomyFileReferenceTypeFieldDeserializer.d(this.value, (AiTaxonomyFileReferenceTypeField) obj);
            default:
                // Catches every variant not listed above, so a value such as 30 or -1 selects this
                // type instead of failing; the cast then throws if the element is of some other
                // type.
                return AiTaxonomyReferenceTypeField.AiTaxonomyReferenceTypeFieldDeserializer.d(this.value, (AiTaxonomyReferenceTypeField) obj);
        }
    }
}
