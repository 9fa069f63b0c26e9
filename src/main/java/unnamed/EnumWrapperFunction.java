/*
 * Converts an object into a new EnumWrapper after casting it to one of thirty enum-field types
 * chosen by a case number fixed at construction. apply reads nothing but that number, so one
 * instance can be reused for many calls, each yielding a fresh wrapper. Cases 0 to 6 cover access
 * token, classification and shared link request fields, and 7 onward cover AI agent, item,
 * endpoint, studio and taxonomy type fields.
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
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

/**
 * Implements the raw Function type, so apply accepts and returns Object; callers get an
 * EnumWrapper back and must know from the case number which type it wraps.
 */
public final class EnumWrapperFunction implements Function {
    /**
     * Fixes the branch in apply: 0 to 28 name a listed type, and every other value falls to the
     * default, AiTaxonomyReferenceTypeField.
     */
    public final int caseId;

    public EnumWrapperFunction(int i) {
        this.caseId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast in each case runs before the EnumWrapper constructor, so an object of the wrong
        // type throws ClassCastException and no wrapper is created; a null object passes any cast
        // and is handed to the constructor as null.
        int i = this.caseId;
        // Case numbers follow the alphabetical order of the type names, e.g. 8 is
        // AiAgentExtractStructuredTypeField and 9 is AiAgentExtractTypeField; an instance built
        // with 9 and given an AiAgentExtractStructuredTypeField fails the cast, and inserting a
        // type in alphabetical position would shift every later number.
        switch (i) {
            case 0:
                return new EnumWrapper((AccessTokenIssuedTokenTypeField) obj);
            case 1:
                return new EnumWrapper((AccessTokenTokenTypeField) obj);
            case 2:
                return new EnumWrapper((AddClassificationRequestBodyFieldKeyField) obj);
            case 3:
                return new EnumWrapper((AddClassificationRequestBodyOpField) obj);
            case 4:
                return new EnumWrapper((AddShareLinkToFileRequestBodySharedLinkAccessField) obj);
            case 5:
                return new EnumWrapper((AddShareLinkToFolderRequestBodySharedLinkAccessField) obj);
            case 6:
                return new EnumWrapper((AddShareLinkToWebLinkRequestBodySharedLinkAccessField) obj);
            case 7:
                return new EnumWrapper((AiAgentAskTypeField) obj);
            case 8:
                return new EnumWrapper((AiAgentExtractStructuredTypeField) obj);
            case 9:
                return new EnumWrapper((AiAgentExtractTypeField) obj);
            case 10:
                return new EnumWrapper((AiAgentReferenceTypeField) obj);
            case 11:
                return new EnumWrapper((AiAgentTextGenTypeField) obj);
            case 12:
                return new EnumWrapper((AiAskModeField) obj);
            case 13:
                return new EnumWrapper((AiCitationTypeField) obj);
            case 14:
                return new EnumWrapper((AiExtractStructuredMetadataTemplateTypeField) obj);
            case 15:
                return new EnumWrapper((AiItemAskTypeField) obj);
            case 16:
                return new EnumWrapper((AiItemBaseTypeField) obj);
            case 17:
                return new EnumWrapper((AiLlmEndpointParamsAwsTypeField) obj);
            case 18:
                return new EnumWrapper((AiLlmEndpointParamsGoogleTypeField) obj);
            case 19:
                return new EnumWrapper((AiLlmEndpointParamsIbmTypeField) obj);
            case 20:
                return new EnumWrapper((AiLlmEndpointParamsOpenAiTypeField) obj);
            case 21:
                return new EnumWrapper((AiSingleAgentResponseTypeField) obj);
            case 22:
                return new EnumWrapper((AiStudioAgentAskResponseTypeField) obj);
            case 23:
                return new EnumWrapper((AiStudioAgentAskTypeField) obj);
            case 24:
                return new EnumWrapper((AiStudioAgentExtractResponseTypeField) obj);
            case 25:
                return new EnumWrapper((AiStudioAgentExtractTypeField) obj);
            case 26:
                return new EnumWrapper((AiStudioAgentTextGenResponseTypeField) obj);
            case 27:
                return new EnumWrapper((AiStudioAgentTextGenTypeField) obj);
            case 28:
                return new EnumWrapper((AiTaxonomyFileReferenceTypeField) obj);
            // Reached for 29 and for any number outside 0 to 28, including negatives, so an
            // unexpected case number shows up as a ClassCastException unless the object happens to
            // be an AiTaxonomyReferenceTypeField.
            default:
                return new EnumWrapper((AiTaxonomyReferenceTypeField) obj);
        }
    }
}
