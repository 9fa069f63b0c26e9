/*
 * Tests an object against a fixed string by passing both to the static d method on the nested
 * deserializer of one request-body enum type, chosen by kind. The constructor fixes the string and
 * the kind. test casts its argument to that kind's enum type before delegating, so one instance
 * only accepts values of one type. Thirty enum types are covered: kinds 0 to 28 map to one type
 * each, and every other int falls to the webhook target type.
 */
package unnamed;

import com.box.sdkgen.managers.filemetadata.UpdateFileMetadataByIdRequestBodyOpField;
import com.box.sdkgen.managers.filemetadata.UpdateFileMetadataByIdScope;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodyLockAccessField;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodyPermissionsCanDownloadField;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.filewatermarks.UpdateFileWatermarkRequestBodyWatermarkImprintField;
import com.box.sdkgen.managers.foldermetadata.UpdateFolderMetadataByIdRequestBodyOpField;
import com.box.sdkgen.managers.foldermetadata.UpdateFolderMetadataByIdScope;
import com.box.sdkgen.managers.folders.UpdateFolderByIdRequestBodyFolderUploadEmailAccessField;
import com.box.sdkgen.managers.folders.UpdateFolderByIdRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.folders.UpdateFolderByIdRequestBodySyncStateField;
import com.box.sdkgen.managers.folderwatermarks.UpdateFolderWatermarkRequestBodyWatermarkImprintField;
import com.box.sdkgen.managers.groups.UpdateGroupByIdRequestBodyInvitabilityLevelField;
import com.box.sdkgen.managers.groups.UpdateGroupByIdRequestBodyMemberViewabilityLevelField;
import com.box.sdkgen.managers.memberships.UpdateGroupMembershipByIdRequestBodyRoleField;
import com.box.sdkgen.managers.metadatatemplates.UpdateMetadataTemplateRequestBodyOpField;
import com.box.sdkgen.managers.metadatatemplates.UpdateMetadataTemplateScope;
import com.box.sdkgen.managers.sharedlinksfiles.UpdateSharedLinkOnFileRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.sharedlinksfolders.UpdateSharedLinkOnFolderRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.sharedlinksweblinks.UpdateSharedLinkOnWebLinkRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.shieldinformationbarriers.UpdateShieldInformationBarrierStatusRequestBodyStatusField;
import com.box.sdkgen.managers.storagepolicyassignments.UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeField;
import com.box.sdkgen.managers.taskassignments.UpdateTaskAssignmentByIdRequestBodyResolutionStateField;
import com.box.sdkgen.managers.tasks.UpdateTaskByIdRequestBodyActionField;
import com.box.sdkgen.managers.tasks.UpdateTaskByIdRequestBodyCompletionRuleField;
import com.box.sdkgen.managers.termsofservices.UpdateTermsOfServiceByIdRequestBodyStatusField;
import com.box.sdkgen.managers.users.UpdateUserByIdRequestBodyRoleField;
import com.box.sdkgen.managers.users.UpdateUserByIdRequestBodyStatusField;
import com.box.sdkgen.managers.webhooks.UpdateWebhookByIdRequestBodyTargetTypeField;
import com.box.sdkgen.managers.weblinks.UpdateWebLinkByIdRequestBodySharedLinkAccessField;

import java.util.function.Predicate;

public final class EnumValueMatcher implements Predicate {
    /**
     * Picks the enum type in test. It never changes after construction, so every test call on one
     * instance takes the same branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of d in every branch; test never reads or alters it
     * itself.
     */
    public final String value;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // An object of another type than the branch expects makes the cast throw
        // ClassCastException before d runs. A null argument passes the cast and reaches d as null.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 cover the lock access, download permission and shared-link access
                // fields of a file update request body.
                return UpdateFileByIdRequestBodyLockAccessField.UpdateFileByIdRequestBodyLockAccessFieldDeserializer.d(this.value, (UpdateFileByIdRequestBodyLockAccessField) obj);
            case 1:
                return UpdateFileByIdRequestBodyPermissionsCanDownloadField.UpdateFileByIdRequestBodyPermissionsCanDownloadFieldDeserializer.d(this.value, (UpdateFileByIdRequestBodyPermissionsCanDownloadField) obj);
            case 2:
                return UpdateFileByIdRequestBodySharedLinkAccessField.UpdateFileByIdRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateFileByIdRequestBodySharedLinkAccessField) obj);
            case 3:
                // Kinds 3 and 4 cover the operation field and the scope of a file metadata update,
                // and kind 5 covers the file watermark imprint.
                return UpdateFileMetadataByIdRequestBodyOpField.UpdateFileMetadataByIdRequestBodyOpFieldDeserializer.d(this.value, (UpdateFileMetadataByIdRequestBodyOpField) obj);
            case 4:
                return UpdateFileMetadataByIdScope.UpdateFileMetadataByIdScopeDeserializer.d(this.value, (UpdateFileMetadataByIdScope) obj);
            case 5:
                return UpdateFileWatermarkRequestBodyWatermarkImprintField.UpdateFileWatermarkRequestBodyWatermarkImprintFieldDeserializer.d(this.value, (UpdateFileWatermarkRequestBodyWatermarkImprintField) obj);
            case 6:
                // Kinds 6 to 8 cover upload-email access, shared-link access and sync state in a
                // folder update request body.
                return UpdateFolderByIdRequestBodyFolderUploadEmailAccessField.UpdateFolderByIdRequestBodyFolderUploadEmailAccessFieldDeserializer.d(this.value, (UpdateFolderByIdRequestBodyFolderUploadEmailAccessField) obj);
            case 7:
                return UpdateFolderByIdRequestBodySharedLinkAccessField.UpdateFolderByIdRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateFolderByIdRequestBodySharedLinkAccessField) obj);
            case 8:
                return UpdateFolderByIdRequestBodySyncStateField.UpdateFolderByIdRequestBodySyncStateFieldDeserializer.d(this.value, (UpdateFolderByIdRequestBodySyncStateField) obj);
            case 9:
                // Kinds 9 to 11 mirror kinds 3 to 5 for folders: metadata operation, metadata
                // scope and watermark imprint.
                return UpdateFolderMetadataByIdRequestBodyOpField.UpdateFolderMetadataByIdRequestBodyOpFieldDeserializer.d(this.value, (UpdateFolderMetadataByIdRequestBodyOpField) obj);
            case 10:
                return UpdateFolderMetadataByIdScope.UpdateFolderMetadataByIdScopeDeserializer.d(this.value, (UpdateFolderMetadataByIdScope) obj);
            case 11:
                return UpdateFolderWatermarkRequestBodyWatermarkImprintField.UpdateFolderWatermarkRequestBodyWatermarkImprintFieldDeserializer.d(this.value, (UpdateFolderWatermarkRequestBodyWatermarkImprintField) obj);
            case 12:
                // Kinds 12 to 14 cover the group invitability level, the member viewability level
                // and the group membership role.
                return UpdateGroupByIdRequestBodyInvitabilityLevelField.UpdateGroupByIdRequestBodyInvitabilityLevelFieldDeserializer.d(this.value, (UpdateGroupByIdRequestBodyInvitabilityLevelField) obj);
            case 13:
                return UpdateGroupByIdRequestBodyMemberViewabilityLevelField.UpdateGroupByIdRequestBodyMemberViewabilityLevelFieldDeserializer.d(this.value, (UpdateGroupByIdRequestBodyMemberViewabilityLevelField) obj);
            case 14:
                return UpdateGroupMembershipByIdRequestBodyRoleField.UpdateGroupMembershipByIdRequestBodyRoleFieldDeserializer.d(this.value, (UpdateGroupMembershipByIdRequestBodyRoleField) obj);
            case 15:
                // Kinds 15 and 16 cover the metadata template operation and scope.
                return UpdateMetadataTemplateRequestBodyOpField.UpdateMetadataTemplateRequestBodyOpFieldDeserializer.d(this.value, (UpdateMetadataTemplateRequestBodyOpField) obj);
            case 16:
                return UpdateMetadataTemplateScope.UpdateMetadataTemplateScopeDeserializer.d(this.value, (UpdateMetadataTemplateScope) obj);
            case 17:
                // Kinds 17 to 19 cover shared-link access when updating the shared link of a file,
                // a folder and a web link. Each uses its own enum type despite the matching names.
                return UpdateSharedLinkOnFileRequestBodySharedLinkAccessField.UpdateSharedLinkOnFileRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateSharedLinkOnFileRequestBodySharedLinkAccessField) obj);
            case 18:
                return UpdateSharedLinkOnFolderRequestBodySharedLinkAccessField.UpdateSharedLinkOnFolderRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateSharedLinkOnFolderRequestBodySharedLinkAccessField) obj);
            case 19:
                return UpdateSharedLinkOnWebLinkRequestBodySharedLinkAccessField.UpdateSharedLinkOnWebLinkRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateSharedLinkOnWebLinkRequestBodySharedLinkAccessField) obj);
            case 20:
                // Kinds 20 and 21 cover the information barrier status and the storage policy type
                // of an assignment.
                return UpdateShieldInformationBarrierStatusRequestBodyStatusField.UpdateShieldInformationBarrierStatusRequestBodyStatusFieldDeserializer.d(this.value, (UpdateShieldInformationBarrierStatusRequestBodyStatusField) obj);
            case 21:
                return UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeField.UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeFieldDeserializer.d(this.value, (UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeField) obj);
            case 22:
                // Kinds 22 to 24 cover the resolution state of a task assignment, and the action
                // and completion rule of a task.
                return UpdateTaskAssignmentByIdRequestBodyResolutionStateField.UpdateTaskAssignmentByIdRequestBodyResolutionStateFieldDeserializer.d(this.value, (UpdateTaskAssignmentByIdRequestBodyResolutionStateField) obj);
            case 23:
                return UpdateTaskByIdRequestBodyActionField.UpdateTaskByIdRequestBodyActionFieldDeserializer.d(this.value, (UpdateTaskByIdRequestBodyActionField) obj);
            case 24:
                return UpdateTaskByIdRequestBodyCompletionRuleField.UpdateTaskByIdRequestBodyCompletionRuleFieldDeserializer.d(this.value, (UpdateTaskByIdRequestBodyCompletionRuleField) obj);
            case 25:
                // Kind 25 is the terms-of-service status, and kinds 26 and 27 are the user role
                // and the user status.
                return UpdateTermsOfServiceByIdRequestBodyStatusField.UpdateTermsOfServiceByIdRequestBodyStatusFieldDeserializer.d(this.value, (UpdateTermsOfServiceByIdRequestBodyStatusField) obj);
            case 26:
                return UpdateUserByIdRequestBodyRoleField.UpdateUserByIdRequestBodyRoleFieldDeserializer.d(this.value, (UpdateUserByIdRequestBodyRoleField) obj);
            case 27:
                return UpdateUserByIdRequestBodyStatusField.UpdateUserByIdRequestBodyStatusFieldDeserializer.d(this.value, (UpdateUserByIdRequestBodyStatusField) obj);
            case 28:
                // Kind 28 is the web link's shared-link access, a different type from the one kind
                // 19 uses.
                return UpdateWebLinkByIdRequestBodySharedLinkAccessField.UpdateWebLinkByIdRequestBodySharedLinkAccessFieldDeserializer.d(this.value, (UpdateWebLinkByIdRequestBodySharedLinkAccessField) obj);
            // Any kind above 28 or below 0 lands here, so an out-of-range kind is read as the
            // webhook target type instead of being rejected.
            default:
                return UpdateWebhookByIdRequestBodyTargetTypeField.UpdateWebhookByIdRequestBodyTargetTypeFieldDeserializer.d(this.value, (UpdateWebhookByIdRequestBodyTargetTypeField) obj);
        }
    }

    /**
     * Arguments come value first and kind second, the reverse of the field order.
     */
    public EnumValueMatcher(String str, int i) {
        this.kind = i;
        this.value = str;
    }
}
