/*
 * Wraps a value of one of the SDK's schema field types in an EnumWrapper, with the target type
 * chosen by the kind fixed at construction. apply switches on kind, casts its argument to the type
 * assigned to that kind and passes it to the EnumWrapper constructor, so one class serves
 * twenty-nine types through a single Function implementation. Kinds 0 to 28 each name one type,
 * and every other kind, negative or larger, falls through to LegalHoldPolicyAssignedItemTypeField.
 * Because the interface is raw, callers see only Object on both sides and no type is checked until
 * the cast runs.
 */
package unnamed;

import com.box.sdkgen.schemas.integrationmapping.IntegrationMappingIntegrationTypeField;
import com.box.sdkgen.schemas.integrationmappingbase.IntegrationMappingBaseTypeField;
import com.box.sdkgen.schemas.integrationmappingboxitemslack.IntegrationMappingBoxItemSlackTypeField;
import com.box.sdkgen.schemas.integrationmappingpartneritemslack.IntegrationMappingPartnerItemSlackTypeField;
import com.box.sdkgen.schemas.integrationmappingpartneritemteams.IntegrationMappingPartnerItemTeamsTypeField;
import com.box.sdkgen.schemas.integrationmappingpartneritemteamscreaterequest.IntegrationMappingPartnerItemTeamsCreateRequestTypeField;
import com.box.sdkgen.schemas.integrationmappingteams.IntegrationMappingTeamsIntegrationTypeField;
import com.box.sdkgen.schemas.invite.InviteInvitedToTypeField;
import com.box.sdkgen.schemas.invite.InviteTypeField;
import com.box.sdkgen.schemas.items.ItemsOrderDirectionField;
import com.box.sdkgen.schemas.itemsoffsetpaginated.ItemsOffsetPaginatedOrderDirectionField;
import com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillTypeField;
import com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardTypeField;
import com.box.sdkgen.schemas.legalholdpolicyassigneditem.LegalHoldPolicyAssignedItemTypeField;
import com.box.sdkgen.schemas.v2025r0.hubcalloutboxtextblockv2025r0.HubCalloutBoxTextBlockV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubcollaborationcreaterequestv2025r0.HubCollaborationCreateRequestV2025R0HubTypeField;
import com.box.sdkgen.schemas.v2025r0.hubcollaborationv2025r0.HubCollaborationV2025R0StatusField;
import com.box.sdkgen.schemas.v2025r0.hubcollaborationv2025r0.HubCollaborationV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubdividerblockv2025r0.HubDividerBlockV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubdocumentblocksv2025r0.HubDocumentBlocksV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubdocumentpagesv2025r0.HubDocumentPagesV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubitemlistblockv2025r0.HubItemListBlockV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubitemoperationv2025r0.HubItemOperationV2025R0ActionField;
import com.box.sdkgen.schemas.v2025r0.hubitemv2025r0.HubItemV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubparagraphtextblockv2025r0.HubParagraphTextBlockV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubsectiontitletextblockv2025r0.HubSectionTitleTextBlockV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.hubupdaterequestv2025r0.HubUpdateRequestV2025R0CopyHubAccessField;
import com.box.sdkgen.schemas.v2025r0.hubv2025r0.HubV2025R0CopyHubAccessField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFactory4 implements Function {
    /**
     * Selects the wrapped type in apply; being final, it makes an instance convert to the same
     * type for its whole life.
     */
    public final int kind;

    /**
     * Any int is accepted: values outside 0 to 28 are not rejected here and all reach the default
     * case in apply.
     */
    public EnumWrapperFactory4(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 13 cover the hub schema types under the v2025r0 package.
            case 0:
                return new EnumWrapper<>((HubCalloutBoxTextBlockV2025R0TypeField) obj);
            case 1:
                return new EnumWrapper<>((HubCollaborationCreateRequestV2025R0HubTypeField) obj);
            case 2:
                return new EnumWrapper<>((HubCollaborationV2025R0StatusField) obj);
            case 3:
                return new EnumWrapper<>((HubCollaborationV2025R0TypeField) obj);
            case 4:
                return new EnumWrapper<>((HubDividerBlockV2025R0TypeField) obj);
            case 5:
                return new EnumWrapper<>((HubDocumentBlocksV2025R0TypeField) obj);
            case 6:
                return new EnumWrapper<>((HubDocumentPagesV2025R0TypeField) obj);
            case 7:
                return new EnumWrapper<>((HubItemListBlockV2025R0TypeField) obj);
            case 8:
                return new EnumWrapper<>((HubItemOperationV2025R0ActionField) obj);
            case 9:
                return new EnumWrapper<>((HubItemV2025R0TypeField) obj);
            case 10:
                return new EnumWrapper<>((HubParagraphTextBlockV2025R0TypeField) obj);
            case 11:
                return new EnumWrapper<>((HubSectionTitleTextBlockV2025R0TypeField) obj);
            case 12:
                return new EnumWrapper<>((HubUpdateRequestV2025R0CopyHubAccessField) obj);
            case 13:
                return new EnumWrapper<>((HubV2025R0CopyHubAccessField) obj);
            // Kinds 14 to 20 cover the integration mapping types.
            case 14:
                return new EnumWrapper<>((IntegrationMappingBaseTypeField) obj);
            case 15:
                return new EnumWrapper<>((IntegrationMappingBoxItemSlackTypeField) obj);
            case 16:
                return new EnumWrapper<>((IntegrationMappingIntegrationTypeField) obj);
            case 17:
                return new EnumWrapper<>((IntegrationMappingPartnerItemSlackTypeField) obj);
            case 18:
                return new EnumWrapper<>((IntegrationMappingPartnerItemTeamsCreateRequestTypeField) obj);
            case 19:
                return new EnumWrapper<>((IntegrationMappingPartnerItemTeamsTypeField) obj);
            case 20:
                return new EnumWrapper<>((IntegrationMappingTeamsIntegrationTypeField) obj);
            // Kinds 21 and 22 are the two invite types, and 23 and 24 the two order-direction
            // types for item listings.
            case 21:
                return new EnumWrapper<>((InviteInvitedToTypeField) obj);
            case 22:
                return new EnumWrapper<>((InviteTypeField) obj);
            case 23:
                return new EnumWrapper<>((ItemsOffsetPaginatedOrderDirectionField) obj);
            case 24:
                return new EnumWrapper<>((ItemsOrderDirectionField) obj);
            // Kinds 25 to 28 are the keyword skill card types.
            case 25:
                return new EnumWrapper<>((KeywordSkillCardInvocationTypeField) obj);
            case 26:
                return new EnumWrapper<>((KeywordSkillCardSkillCardTypeField) obj);
            case 27:
                return new EnumWrapper<>((KeywordSkillCardSkillTypeField) obj);
            case 28:
                return new EnumWrapper<>((KeywordSkillCardTypeField) obj);
            // Catches every kind not listed above, so kind 29 and kind -1 both produce a wrapper
            // around LegalHoldPolicyAssignedItemTypeField; a new type needs its own explicit case,
            // since a kind left to fall here would meet this cast and throw.
            default:
                return new EnumWrapper<>((LegalHoldPolicyAssignedItemTypeField) obj);
        }
    }
}
