/*
 * Predicate that compares one schema field value with a stored string by calling the static d
 * method on that field type's deserializer, returning whatever d returns. kind picks one of 30
 * field types: cases 0 through 28 each name a type, and every other value falls to the default,
 * ItemsOrderDirectionField. The argument passed to test must be of the type that kind selects.
 */
package unnamed;

import com.box.sdkgen.schemas.groupmemberships.GroupMembershipsOrderDirectionField;
import com.box.sdkgen.schemas.groupmini.GroupMiniGroupTypeField;
import com.box.sdkgen.schemas.groups.GroupsOrderDirectionField;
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
import com.box.sdkgen.schemas.v2025r0.groupminiv2025r0.GroupMiniV2025R0GroupTypeField;
import com.box.sdkgen.schemas.v2025r0.hubbasev2025r0.HubBaseV2025R0TypeField;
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

import java.util.function.Predicate;

public final class EnumFieldMatcher implements Predicate {
    /**
     * Handed unchanged as the first argument to every deserializer call; the matcher never reads
     * or changes it itself.
     */
    public final String value;
    /**
     * Positional code for the field type whose meaning lives only in the switch below. Callers
     * holding a number depend on this exact numbering, so renumbering a case changes which type
     * their values select.
     */
    public final int kind;

    /**
     * Stores both arguments without checking kind, so an out-of-range value is accepted and later
     * behaves like the default case.
     */
    public EnumFieldMatcher(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * Each branch casts first and calls d only if the cast succeeds; d's boolean is returned
     * unchanged, with no negation.
     */
    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        String str = this.value;
        // An object of a type other than the one kind selects throws ClassCastException, for
        // example a GroupsOrderDirectionField tested by a matcher with kind 0.
        switch (i) {
            // Cases 0 and 3, together with 28 and the default, handle order-direction fields of
            // four different schemas.
            case 0:
                return GroupMembershipsOrderDirectionField.GroupMembershipsOrderDirectionFieldDeserializer.d(str, (GroupMembershipsOrderDirectionField) obj);
            // Cases 1 and 2 are the group-type fields of the unversioned and V2025R0 group
            // schemas; the two types are distinct, so the kind must match the schema the caller
            // holds.
            case 1:
                return GroupMiniGroupTypeField.GroupMiniGroupTypeFieldDeserializer.d(str, (GroupMiniGroupTypeField) obj);
            case 2:
                return GroupMiniV2025R0GroupTypeField.GroupMiniV2025R0GroupTypeFieldDeserializer.d(str, (GroupMiniV2025R0GroupTypeField) obj);
            case 3:
                return GroupsOrderDirectionField.GroupsOrderDirectionFieldDeserializer.d(str, (GroupsOrderDirectionField) obj);
            // Cases 4 through 18 cover the V2025R0 hub schemas; for example a kind of 7 casts the
            // argument to HubCollaborationV2025R0StatusField, while 8 casts to that schema's type
            // field.
            case 4:
                return HubBaseV2025R0TypeField.HubBaseV2025R0TypeFieldDeserializer.d(str, (HubBaseV2025R0TypeField) obj);
            case 5:
                return HubCalloutBoxTextBlockV2025R0TypeField.HubCalloutBoxTextBlockV2025R0TypeFieldDeserializer.d(str, (HubCalloutBoxTextBlockV2025R0TypeField) obj);
            case 6:
                return HubCollaborationCreateRequestV2025R0HubTypeField.HubCollaborationCreateRequestV2025R0HubTypeFieldDeserializer.d(str, (HubCollaborationCreateRequestV2025R0HubTypeField) obj);
            case 7:
                return HubCollaborationV2025R0StatusField.HubCollaborationV2025R0StatusFieldDeserializer.d(str, (HubCollaborationV2025R0StatusField) obj);
            case 8:
                return HubCollaborationV2025R0TypeField.HubCollaborationV2025R0TypeFieldDeserializer.d(str, (HubCollaborationV2025R0TypeField) obj);
            case 9:
                return HubDividerBlockV2025R0TypeField.HubDividerBlockV2025R0TypeFieldDeserializer.d(str, (HubDividerBlockV2025R0TypeField) obj);
            case 10:
                return HubDocumentBlocksV2025R0TypeField.HubDocumentBlocksV2025R0TypeFieldDeserializer.d(str, (HubDocumentBlocksV2025R0TypeField) obj);
            case 11:
                return HubDocumentPagesV2025R0TypeField.HubDocumentPagesV2025R0TypeFieldDeserializer.d(str, (HubDocumentPagesV2025R0TypeField) obj);
            case 12:
                return HubItemListBlockV2025R0TypeField.HubItemListBlockV2025R0TypeFieldDeserializer.d(str, (HubItemListBlockV2025R0TypeField) obj);
            case 13:
                return HubItemOperationV2025R0ActionField.HubItemOperationV2025R0ActionFieldDeserializer.d(str, (HubItemOperationV2025R0ActionField) obj);
            case 14:
                return HubItemV2025R0TypeField.HubItemV2025R0TypeFieldDeserializer.d(str, (HubItemV2025R0TypeField) obj);
            case 15:
                return HubParagraphTextBlockV2025R0TypeField.HubParagraphTextBlockV2025R0TypeFieldDeserializer.d(str, (HubParagraphTextBlockV2025R0TypeField) obj);
            case 16:
                return HubSectionTitleTextBlockV2025R0TypeField.HubSectionTitleTextBlockV2025R0TypeFieldDeserializer.d(str, (HubSectionTitleTextBlockV2025R0TypeField) obj);
            // Cases 17 and 18 are two distinct copy-hub-access field types, one from the update
            // request and one from the hub itself; they are not interchangeable.
            case 17:
                return HubUpdateRequestV2025R0CopyHubAccessField.HubUpdateRequestV2025R0CopyHubAccessFieldDeserializer.d(str, (HubUpdateRequestV2025R0CopyHubAccessField) obj);
            case 18:
                return HubV2025R0CopyHubAccessField.HubV2025R0CopyHubAccessFieldDeserializer.d(str, (HubV2025R0CopyHubAccessField) obj);
            // Cases 19 through 25 cover the integration-mapping schemas, including their
            // partner-item and create-request variants.
            case 19:
                return IntegrationMappingBaseTypeField.IntegrationMappingBaseTypeFieldDeserializer.d(str, (IntegrationMappingBaseTypeField) obj);
            case 20:
                return IntegrationMappingBoxItemSlackTypeField.IntegrationMappingBoxItemSlackTypeFieldDeserializer.d(str, (IntegrationMappingBoxItemSlackTypeField) obj);
            case 21:
                return IntegrationMappingIntegrationTypeField.IntegrationMappingIntegrationTypeFieldDeserializer.d(str, (IntegrationMappingIntegrationTypeField) obj);
            case 22:
                return IntegrationMappingPartnerItemSlackTypeField.IntegrationMappingPartnerItemSlackTypeFieldDeserializer.d(str, (IntegrationMappingPartnerItemSlackTypeField) obj);
            case 23:
                return IntegrationMappingPartnerItemTeamsCreateRequestTypeField.IntegrationMappingPartnerItemTeamsCreateRequestTypeFieldDeserializer.d(str, (IntegrationMappingPartnerItemTeamsCreateRequestTypeField) obj);
            case 24:
                return IntegrationMappingPartnerItemTeamsTypeField.IntegrationMappingPartnerItemTeamsTypeFieldDeserializer.d(str, (IntegrationMappingPartnerItemTeamsTypeField) obj);
            case 25:
                return IntegrationMappingTeamsIntegrationTypeField.IntegrationMappingTeamsIntegrationTypeFieldDeserializer.d(str, (IntegrationMappingTeamsIntegrationTypeField) obj);
            // Cases 26 and 27 are the invite schema's invited-to type field and its own type
            // field.
            case 26:
                return InviteInvitedToTypeField.InviteInvitedToTypeFieldDeserializer.d(str, (InviteInvitedToTypeField) obj);
            case 27:
                return InviteTypeField.InviteTypeFieldDeserializer.d(str, (InviteTypeField) obj);
            // 28 is the last numbered case; any value from 29 upward, or below 0, selects
            // ItemsOrderDirectionField in the default branch.
            case 28:
                return ItemsOffsetPaginatedOrderDirectionField.ItemsOffsetPaginatedOrderDirectionFieldDeserializer.d(str, (ItemsOffsetPaginatedOrderDirectionField) obj);
            // Because this branch also catches mistaken kinds, a bad kind shows up as a
            // ClassCastException for ItemsOrderDirectionField rather than as a range error.
            default:
                return ItemsOrderDirectionField.ItemsOrderDirectionFieldDeserializer.d(str, (ItemsOrderDirectionField) obj);
        }
    }
}
