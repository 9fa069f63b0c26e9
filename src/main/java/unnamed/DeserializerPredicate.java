/*
 * A Predicate that tests a candidate value by calling the static d method nested in that value's
 * Deserializer class. The kind chosen at construction picks which of thirty types the argument is
 * cast to and which d is called; the stored string is always the first argument and the cast
 * object the second, and test returns whatever d returns. Both fields are final, so one instance
 * can be reused across every element it filters.
 */
package unnamed;

import com.box.sdkgen.managers.events.GetEventsQueryParamsStreamTypeField;
import com.box.sdkgen.managers.filemetadata.GetFileMetadataByIdScope;
import com.box.sdkgen.managers.files.GetFileThumbnailByIdExtension;
import com.box.sdkgen.managers.files.GetFileThumbnailUrlExtension;
import com.box.sdkgen.managers.fileversionretentions.GetFileVersionRetentionsQueryParamsDispositionActionField;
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
import com.box.sdkgen.schemas.v2025r0.groupbasev2025r0.GroupBaseV2025R0TypeField;

import java.util.function.Predicate;

public final class DeserializerPredicate implements Predicate {
    /**
     * 0 through 28 each select one type; any other int, negative or above 28, falls through to the
     * group membership type branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to the chosen d and read nowhere else; null is not
     * checked here.
     */
    public final String value;

    /**
     * The string comes first and the kind second, the reverse of the field order, so new
     * DeserializerPredicate(s, 5) selects the folder-by-id direction type.
     */
    public DeserializerPredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Kinds follow the alphabetical order of the target types' simple names, from the events
        // stream type at 0 to the group membership role at 28, with group membership type as the
        // default; code that builds these predicates depends on the numbers, so they must stay
        // fixed when a type is added.
        switch (this.kind) {
            // An argument of the wrong type for the current kind throws ClassCastException instead
            // of returning false; kind 2 given a thumbnail URL extension fails, since that type
            // belongs to kind 3.
            case 0:
                return GetEventsQueryParamsStreamTypeField.GetEventsQueryParamsStreamTypeFieldDeserializer.d(this.value, (GetEventsQueryParamsStreamTypeField) obj);
            case 1:
                return GetFileMetadataByIdScope.GetFileMetadataByIdScopeDeserializer.d(this.value, (GetFileMetadataByIdScope) obj);
            case 2:
                return GetFileThumbnailByIdExtension.GetFileThumbnailByIdExtensionDeserializer.d(this.value, (GetFileThumbnailByIdExtension) obj);
            case 3:
                return GetFileThumbnailUrlExtension.GetFileThumbnailUrlExtensionDeserializer.d(this.value, (GetFileThumbnailUrlExtension) obj);
            case 4:
                return GetFileVersionRetentionsQueryParamsDispositionActionField.GetFileVersionRetentionsQueryParamsDispositionActionFieldDeserializer.d(this.value, (GetFileVersionRetentionsQueryParamsDispositionActionField) obj);
            // Kinds 5 to 8 are direction then sort for folder by id, then direction then sort for
            // folder items, so a sort value paired with 5 or 7 fails its cast.
            case 5:
                return GetFolderByIdQueryParamsDirectionField.GetFolderByIdQueryParamsDirectionFieldDeserializer.d(this.value, (GetFolderByIdQueryParamsDirectionField) obj);
            case 6:
                return GetFolderByIdQueryParamsSortField.GetFolderByIdQueryParamsSortFieldDeserializer.d(this.value, (GetFolderByIdQueryParamsSortField) obj);
            case 7:
                return GetFolderItemsQueryParamsDirectionField.GetFolderItemsQueryParamsDirectionFieldDeserializer.d(this.value, (GetFolderItemsQueryParamsDirectionField) obj);
            case 8:
                return GetFolderItemsQueryParamsSortField.GetFolderItemsQueryParamsSortFieldDeserializer.d(this.value, (GetFolderItemsQueryParamsSortField) obj);
            case 9:
                return GetFolderMetadataByIdScope.GetFolderMetadataByIdScopeDeserializer.d(this.value, (GetFolderMetadataByIdScope) obj);
            case 10:
                return GetHubsV2025R0QueryParamsDirectionField.GetHubsV2025R0QueryParamsDirectionFieldDeserializer.d(this.value, (GetHubsV2025R0QueryParamsDirectionField) obj);
            case 11:
                return GetLegalHoldPolicyAssignmentsQueryParamsAssignToTypeField.GetLegalHoldPolicyAssignmentsQueryParamsAssignToTypeFieldDeserializer.d(this.value, (GetLegalHoldPolicyAssignmentsQueryParamsAssignToTypeField) obj);
            case 12:
                return GetMetadataTemplateScope.GetMetadataTemplateScopeDeserializer.d(this.value, (GetMetadataTemplateScope) obj);
            // The retention policy type is 13 and the assignment type 14, because Policies sorts
            // before PolicyAssignments.
            case 13:
                return GetRetentionPoliciesQueryParamsPolicyTypeField.GetRetentionPoliciesQueryParamsPolicyTypeFieldDeserializer.d(this.value, (GetRetentionPoliciesQueryParamsPolicyTypeField) obj);
            case 14:
                return GetRetentionPolicyAssignmentsQueryParamsTypeField.GetRetentionPolicyAssignmentsQueryParamsTypeFieldDeserializer.d(this.value, (GetRetentionPolicyAssignmentsQueryParamsTypeField) obj);
            // Kinds 15 to 19 run Slack, storage, then Teams, since Storage sorts between them;
            // within each integration the Box item type precedes the partner item type.
            case 15:
                return GetSlackIntegrationMappingQueryParamsBoxItemTypeField.GetSlackIntegrationMappingQueryParamsBoxItemTypeFieldDeserializer.d(this.value, (GetSlackIntegrationMappingQueryParamsBoxItemTypeField) obj);
            case 16:
                return GetSlackIntegrationMappingQueryParamsPartnerItemTypeField.GetSlackIntegrationMappingQueryParamsPartnerItemTypeFieldDeserializer.d(this.value, (GetSlackIntegrationMappingQueryParamsPartnerItemTypeField) obj);
            case 17:
                return GetStoragePolicyAssignmentsQueryParamsResolvedForTypeField.GetStoragePolicyAssignmentsQueryParamsResolvedForTypeFieldDeserializer.d(this.value, (GetStoragePolicyAssignmentsQueryParamsResolvedForTypeField) obj);
            case 18:
                return GetTeamsIntegrationMappingQueryParamsBoxItemTypeField.GetTeamsIntegrationMappingQueryParamsBoxItemTypeFieldDeserializer.d(this.value, (GetTeamsIntegrationMappingQueryParamsBoxItemTypeField) obj);
            case 19:
                return GetTeamsIntegrationMappingQueryParamsPartnerItemTypeField.GetTeamsIntegrationMappingQueryParamsPartnerItemTypeFieldDeserializer.d(this.value, (GetTeamsIntegrationMappingQueryParamsPartnerItemTypeField) obj);
            case 20:
                return GetTermsOfServiceQueryParamsTosTypeField.GetTermsOfServiceQueryParamsTosTypeFieldDeserializer.d(this.value, (GetTermsOfServiceQueryParamsTosTypeField) obj);
            // Trashed items mirror the folder pattern, direction at 21 and sort at 22.
            case 21:
                return GetTrashedItemsQueryParamsDirectionField.GetTrashedItemsQueryParamsDirectionFieldDeserializer.d(this.value, (GetTrashedItemsQueryParamsDirectionField) obj);
            case 22:
                return GetTrashedItemsQueryParamsSortField.GetTrashedItemsQueryParamsSortFieldDeserializer.d(this.value, (GetTrashedItemsQueryParamsSortField) obj);
            case 23:
                return GetUsersQueryParamsUserTypeField.GetUsersQueryParamsUserTypeFieldDeserializer.d(this.value, (GetUsersQueryParamsUserTypeField) obj);
            // Kinds 24 and 25 are the plain and V2025R0 group base types; they are distinct
            // classes, so a value of one cannot be tested under the other's number.
            case 24:
                return GroupBaseTypeField.GroupBaseTypeFieldDeserializer.d(this.value, (GroupBaseTypeField) obj);
            case 25:
                return GroupBaseV2025R0TypeField.GroupBaseV2025R0TypeFieldDeserializer.d(this.value, (GroupBaseV2025R0TypeField) obj);
            case 26:
                return GroupFullInvitabilityLevelField.GroupFullInvitabilityLevelFieldDeserializer.d(this.value, (GroupFullInvitabilityLevelField) obj);
            case 27:
                return GroupFullMemberViewabilityLevelField.GroupFullMemberViewabilityLevelFieldDeserializer.d(this.value, (GroupFullMemberViewabilityLevelField) obj);
            case 28:
                return GroupMembershipRoleField.GroupMembershipRoleFieldDeserializer.d(this.value, (GroupMembershipRoleField) obj);
            // Any kind outside 0 to 28 lands here, such as 29 or -1, so a wrong kind shows up as a
            // cast failure against GroupMembershipTypeField rather than an unknown-kind error.
            default:
                return GroupMembershipTypeField.GroupMembershipTypeFieldDeserializer.d(this.value, (GroupMembershipTypeField) obj);
        }
    }
}
