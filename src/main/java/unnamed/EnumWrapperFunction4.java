/*
 * Wraps a Box SDK enum value in an EnumWrapper, with the kind chosen at construction deciding
 * which of thirty enum types the input is cast to first. The cast is the only thing that differs
 * between cases. It acts as a runtime type check: a value whose type does not match the kind
 * throws ClassCastException instead of producing a wrapper. Cases cover folder, hub, legal-hold,
 * metadata, retention, integration-mapping, storage, terms-of-service, trash, user, group and hub
 * enums.
 */
package unnamed;

import com.box.sdkgen.managers.foldermetadata.GetFolderMetadataByIdScope;
import com.box.sdkgen.managers.folders.GetFolderByIdQueryParamsDirectionField;
import com.box.sdkgen.managers.folders.GetFolderByIdQueryParamsSortField;
import com.box.sdkgen.managers.folders.GetFolderItemsQueryParamsDirectionField;
import com.box.sdkgen.managers.folders.GetFolderItemsQueryParamsSortField;
import com.box.sdkgen.managers.hubs.GetHubsV2025R0QueryParamsDirectionField;
import com.box.sdkgen.managers.integrationmappings.GetSlackIntegrationMappingQueryParamsBoxItemTypeField;
import com.box.sdkgen.managers.integrationmappings.GetSlackIntegrationMappingQueryParamsPartnerItemTypeField;
import com.box.sdkgen.managers.integrationmappings.GetTeamsIntegrationMappingQueryParamsBoxItemTypeField;
import com.box.sdkgen.managers.integrationmappings.GetTeamsIntegrationMappingQueryParamsPartnerItemTypeField;
import com.box.sdkgen.managers.legalholdpolicyassignments.GetLegalHoldPolicyAssignmentsQueryParamsAssignToTypeField;
import com.box.sdkgen.managers.metadatatemplates.GetMetadataTemplateScope;
import com.box.sdkgen.managers.retentionpolicies.GetRetentionPoliciesQueryParamsPolicyTypeField;
import com.box.sdkgen.managers.retentionpolicyassignments.GetRetentionPolicyAssignmentsQueryParamsTypeField;
import com.box.sdkgen.managers.storagepolicyassignments.GetStoragePolicyAssignmentsQueryParamsResolvedForTypeField;
import com.box.sdkgen.managers.termsofservices.GetTermsOfServiceQueryParamsTosTypeField;
import com.box.sdkgen.managers.trasheditems.GetTrashedItemsQueryParamsDirectionField;
import com.box.sdkgen.managers.trasheditems.GetTrashedItemsQueryParamsSortField;
import com.box.sdkgen.managers.users.GetUsersQueryParamsUserTypeField;
import com.box.sdkgen.schemas.groupbase.GroupBaseTypeField;
import com.box.sdkgen.schemas.groupfull.GroupFullInvitabilityLevelField;
import com.box.sdkgen.schemas.groupfull.GroupFullMemberViewabilityLevelField;
import com.box.sdkgen.schemas.groupmembership.GroupMembershipRoleField;
import com.box.sdkgen.schemas.groupmembership.GroupMembershipTypeField;
import com.box.sdkgen.schemas.groupmemberships.GroupMembershipsOrderDirectionField;
import com.box.sdkgen.schemas.groupmini.GroupMiniGroupTypeField;
import com.box.sdkgen.schemas.groups.GroupsOrderDirectionField;
import com.box.sdkgen.schemas.v2025r0.groupbasev2025r0.GroupBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.groupminiv2025r0.GroupMiniV2025R0GroupTypeField;
import com.box.sdkgen.schemas.v2025r0.hubbasev2025r0.HubBaseV2025R0TypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFunction4 implements Function {
    /**
     * The numbering follows the alphabetical order of the enum simple names, from
     * GetFolderByIdQueryParamsDirectionField at 0 to GroupsOrderDirectionField at 28, with
     * HubBaseV2025R0TypeField as the default. A caller's kind must match this order, and inserting
     * a type in the middle would shift every later number.
     */
    public final int kind;

    public EnumWrapperFunction4(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object value) {
        // A null value passes every cast, so null reaches the EnumWrapper constructor for any
        // kind; only a non-null value of the wrong enum type fails here.
        switch (this.kind) {
            case 0:
                // Example: kind 0 with a GetFolderByIdQueryParamsDirectionField value yields a
                // wrapper around it. Passing a GetFolderByIdQueryParamsSortField to the same
                // instance throws ClassCastException, because that type belongs to kind 1.
                return new EnumWrapper((GetFolderByIdQueryParamsDirectionField) value);
            case 1:
                return new EnumWrapper((GetFolderByIdQueryParamsSortField) value);
            case 2:
                return new EnumWrapper((GetFolderItemsQueryParamsDirectionField) value);
            case 3:
                return new EnumWrapper((GetFolderItemsQueryParamsSortField) value);
            case 4:
                return new EnumWrapper((GetFolderMetadataByIdScope) value);
            case 5:
                // Kind 5 is the only hub query enum in the table; the hub base type appears only
                // as the default branch.
                return new EnumWrapper((GetHubsV2025R0QueryParamsDirectionField) value);
            case 6:
                return new EnumWrapper((GetLegalHoldPolicyAssignmentsQueryParamsAssignToTypeField) value);
            case 7:
                return new EnumWrapper((GetMetadataTemplateScope) value);
            case 8:
                return new EnumWrapper((GetRetentionPoliciesQueryParamsPolicyTypeField) value);
            case 9:
                return new EnumWrapper((GetRetentionPolicyAssignmentsQueryParamsTypeField) value);
            case 10:
                // The Slack and Teams mappings each need two kinds, one for the box-item type and
                // one for the partner-item type. For example, a Slack partner value must go
                // through kind 11, not kind 10.
                return new EnumWrapper((GetSlackIntegrationMappingQueryParamsBoxItemTypeField) value);
            case 11:
                return new EnumWrapper((GetSlackIntegrationMappingQueryParamsPartnerItemTypeField) value);
            case 12:
                return new EnumWrapper((GetStoragePolicyAssignmentsQueryParamsResolvedForTypeField) value);
            case 13:
                return new EnumWrapper((GetTeamsIntegrationMappingQueryParamsBoxItemTypeField) value);
            case 14:
                return new EnumWrapper((GetTeamsIntegrationMappingQueryParamsPartnerItemTypeField) value);
            case 15:
                return new EnumWrapper((GetTermsOfServiceQueryParamsTosTypeField) value);
            case 16:
                return new EnumWrapper((GetTrashedItemsQueryParamsDirectionField) value);
            case 17:
                return new EnumWrapper((GetTrashedItemsQueryParamsSortField) value);
            case 18:
                return new EnumWrapper((GetUsersQueryParamsUserTypeField) value);
            case 19:
                // Versioned and unversioned schema enums are distinct types. GroupBaseTypeField at
                // 19 and GroupBaseV2025R0TypeField at 20 cannot stand in for each other, and the
                // same holds for the group mini pair at 26 and 27.
                return new EnumWrapper((GroupBaseTypeField) value);
            case 20:
                return new EnumWrapper((GroupBaseV2025R0TypeField) value);
            case 21:
                return new EnumWrapper((GroupFullInvitabilityLevelField) value);
            case 22:
                return new EnumWrapper((GroupFullMemberViewabilityLevelField) value);
            case 23:
                return new EnumWrapper((GroupMembershipRoleField) value);
            case 24:
                return new EnumWrapper((GroupMembershipTypeField) value);
            case 25:
                return new EnumWrapper((GroupMembershipsOrderDirectionField) value);
            case 26:
                return new EnumWrapper((GroupMiniGroupTypeField) value);
            case 27:
                return new EnumWrapper((GroupMiniV2025R0GroupTypeField) value);
            case 28:
                return new EnumWrapper((GroupsOrderDirectionField) value);
            // Kind 29 and every other value outside 0–28, including negatives, treat the input as
            // HubBaseV2025R0TypeField.
            default:
                return new EnumWrapper((HubBaseV2025R0TypeField) value);
        }
    }
}
