/*
 * Tests an object against a fixed string by passing both to the d method of one of thirty
 * enum-field deserializer classes from the Box SDK request bodies, chosen by an integer selector
 * fixed at construction. Each case casts the tested object to the enum type that belongs to its
 * deserializer, so an instance works only with objects of the matching type. The result of test is
 * exactly what that d call returns.
 */
package unnamed;

import com.box.sdkgen.managers.foldermetadata.CreateFolderMetadataByIdScope;
import com.box.sdkgen.managers.folders.CreateFolderRequestBodyFolderUploadEmailAccessField;
import com.box.sdkgen.managers.folders.CreateFolderRequestBodySyncStateField;
import com.box.sdkgen.managers.groups.CreateGroupRequestBodyInvitabilityLevelField;
import com.box.sdkgen.managers.groups.CreateGroupRequestBodyMemberViewabilityLevelField;
import com.box.sdkgen.managers.legalholdpolicyassignments.CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeField;
import com.box.sdkgen.managers.memberships.CreateGroupMembershipRequestBodyRoleField;
import com.box.sdkgen.managers.metadatacascadepolicies.CreateMetadataCascadePolicyRequestBodyScopeField;
import com.box.sdkgen.managers.metadatatemplates.CreateMetadataTemplateRequestBodyFieldsTypeField;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyDispositionActionField;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyPolicyTypeField;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyRetentionTypeField;
import com.box.sdkgen.managers.retentionpolicyassignments.CreateRetentionPolicyAssignmentRequestBodyAssignToTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentmembers.CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentmembers.CreateShieldInformationBarrierSegmentMemberRequestBodyTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeField;
import com.box.sdkgen.managers.storagepolicyassignments.CreateStoragePolicyAssignmentRequestBodyAssignedToTypeField;
import com.box.sdkgen.managers.storagepolicyassignments.CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeField;
import com.box.sdkgen.managers.taskassignments.CreateTaskAssignmentRequestBodyTaskTypeField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyActionField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyCompletionRuleField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyItemTypeField;
import com.box.sdkgen.managers.termsofservices.CreateTermsOfServiceRequestBodyStatusField;
import com.box.sdkgen.managers.termsofservices.CreateTermsOfServiceRequestBodyTosTypeField;
import com.box.sdkgen.managers.termsofserviceuserstatuses.CreateTermsOfServiceStatusForUserRequestBodyTosTypeField;
import com.box.sdkgen.managers.termsofserviceuserstatuses.CreateTermsOfServiceStatusForUserRequestBodyUserTypeField;
import com.box.sdkgen.managers.users.CreateUserRequestBodyRoleField;
import com.box.sdkgen.managers.users.CreateUserRequestBodyStatusField;

import java.util.function.Predicate;

public final class EnumValueFilter2 implements Predicate {
    /**
     * Chooses the deserializer: 0 to 28 map to one type each, and every other value, including
     * negatives and 29 or more, falls to the user status type in the default branch.
     */
    public final int selector;
    /**
     * The string passed as first argument to whichever d method the selector picks; it is fixed
     * for the instance and the same for every object tested.
     */
    public final String value;

    /**
     * Arguments arrive as value then selector, the reverse of the field declarations.
     */
    public EnumValueFilter2(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    /**
     * The parameter is a raw Object, so type checking happens only through the cast in the chosen
     * case.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean d;
        int selector = this.selector;
        String str = this.value;
        // Every branch returns at once, so no case falls through into the next and exactly one d
        // call runs per test.
        switch (selector) {
            // Selectors 0 to 2 cover the folder metadata scope and the folder upload-email-access
            // and sync-state fields. If obj is not of the type the case casts to,
            // ClassCastException is thrown before d runs; a null obj passes the cast and reaches d
            // as null.
            case 0:
                d = CreateFolderMetadataByIdScope.CreateFolderMetadataByIdScopeDeserializer.d(str, (CreateFolderMetadataByIdScope) obj);
                return d;
            case 1:
                d = CreateFolderRequestBodyFolderUploadEmailAccessField.CreateFolderRequestBodyFolderUploadEmailAccessFieldDeserializer.d(str, (CreateFolderRequestBodyFolderUploadEmailAccessField) obj);
                return d;
            case 2:
                d = CreateFolderRequestBodySyncStateField.CreateFolderRequestBodySyncStateFieldDeserializer.d(str, (CreateFolderRequestBodySyncStateField) obj);
                return d;
            // Selectors 3 to 5 cover the group membership role and the group invitability and
            // member viewability levels.
            case 3:
                d = CreateGroupMembershipRequestBodyRoleField.CreateGroupMembershipRequestBodyRoleFieldDeserializer.d(str, (CreateGroupMembershipRequestBodyRoleField) obj);
                return d;
            case 4:
                d = CreateGroupRequestBodyInvitabilityLevelField.CreateGroupRequestBodyInvitabilityLevelFieldDeserializer.d(str, (CreateGroupRequestBodyInvitabilityLevelField) obj);
                return d;
            case 5:
                d = CreateGroupRequestBodyMemberViewabilityLevelField.CreateGroupRequestBodyMemberViewabilityLevelFieldDeserializer.d(str, (CreateGroupRequestBodyMemberViewabilityLevelField) obj);
                return d;
            // Selector 6 is the legal hold policy assignment target type, and 7 is the metadata
            // cascade policy scope.
            case 6:
                d = CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeField.CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeFieldDeserializer.d(str, (CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeField) obj);
                return d;
            case 7:
                d = CreateMetadataCascadePolicyRequestBodyScopeField.CreateMetadataCascadePolicyRequestBodyScopeFieldDeserializer.d(str, (CreateMetadataCascadePolicyRequestBodyScopeField) obj);
                return d;
            // Selector 8 is the metadata template field type.
            case 8:
                d = CreateMetadataTemplateRequestBodyFieldsTypeField.CreateMetadataTemplateRequestBodyFieldsTypeFieldDeserializer.d(str, (CreateMetadataTemplateRequestBodyFieldsTypeField) obj);
                return d;
            // Selectors 9 to 12 cover retention: the assignment target type, then the disposition
            // action, policy type and retention type of the policy itself.
            case 9:
                d = CreateRetentionPolicyAssignmentRequestBodyAssignToTypeField.CreateRetentionPolicyAssignmentRequestBodyAssignToTypeFieldDeserializer.d(str, (CreateRetentionPolicyAssignmentRequestBodyAssignToTypeField) obj);
                return d;
            case 10:
                d = CreateRetentionPolicyRequestBodyDispositionActionField.CreateRetentionPolicyRequestBodyDispositionActionFieldDeserializer.d(str, (CreateRetentionPolicyRequestBodyDispositionActionField) obj);
                return d;
            case 11:
                d = CreateRetentionPolicyRequestBodyPolicyTypeField.CreateRetentionPolicyRequestBodyPolicyTypeFieldDeserializer.d(str, (CreateRetentionPolicyRequestBodyPolicyTypeField) obj);
                return d;
            case 12:
                d = CreateRetentionPolicyRequestBodyRetentionTypeField.CreateRetentionPolicyRequestBodyRetentionTypeFieldDeserializer.d(str, (CreateRetentionPolicyRequestBodyRetentionTypeField) obj);
                return d;
            // Selectors 13 to 17 cover shield information barrier segment members and
            // restrictions; 13 and 16 both take a segment-type field but from different request
            // bodies, so they are distinct classes and not interchangeable.
            case 13:
                d = CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeField.CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeFieldDeserializer.d(str, (CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeField) obj);
                return d;
            case 14:
                d = CreateShieldInformationBarrierSegmentMemberRequestBodyTypeField.CreateShieldInformationBarrierSegmentMemberRequestBodyTypeFieldDeserializer.d(str, (CreateShieldInformationBarrierSegmentMemberRequestBodyTypeField) obj);
                return d;
            case 15:
                d = CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeField.CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeFieldDeserializer.d(str, (CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeField) obj);
                return d;
            case 16:
                d = CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeField.CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeFieldDeserializer.d(str, (CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeField) obj);
                return d;
            case 17:
                d = CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeField.CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeFieldDeserializer.d(str, (CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeField) obj);
                return d;
            // Selectors 18 and 19 cover the storage policy assignment target type and the storage
            // policy type.
            case 18:
                d = CreateStoragePolicyAssignmentRequestBodyAssignedToTypeField.CreateStoragePolicyAssignmentRequestBodyAssignedToTypeFieldDeserializer.d(str, (CreateStoragePolicyAssignmentRequestBodyAssignedToTypeField) obj);
                return d;
            case 19:
                d = CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeField.CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeFieldDeserializer.d(str, (CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeField) obj);
                return d;
            // Selectors 20 to 23 cover the task assignment task type and the task action,
            // completion rule and item type.
            case 20:
                d = CreateTaskAssignmentRequestBodyTaskTypeField.CreateTaskAssignmentRequestBodyTaskTypeFieldDeserializer.d(str, (CreateTaskAssignmentRequestBodyTaskTypeField) obj);
                return d;
            case 21:
                d = CreateTaskRequestBodyActionField.CreateTaskRequestBodyActionFieldDeserializer.d(str, (CreateTaskRequestBodyActionField) obj);
                return d;
            case 22:
                d = CreateTaskRequestBodyCompletionRuleField.CreateTaskRequestBodyCompletionRuleFieldDeserializer.d(str, (CreateTaskRequestBodyCompletionRuleField) obj);
                return d;
            case 23:
                d = CreateTaskRequestBodyItemTypeField.CreateTaskRequestBodyItemTypeFieldDeserializer.d(str, (CreateTaskRequestBodyItemTypeField) obj);
                return d;
            // Selectors 24 to 27 cover the terms of service status and type, then the per-user
            // status body's terms type and user type; 25 and 26 both name a terms type but belong
            // to different bodies.
            case 24:
                d = CreateTermsOfServiceRequestBodyStatusField.CreateTermsOfServiceRequestBodyStatusFieldDeserializer.d(str, (CreateTermsOfServiceRequestBodyStatusField) obj);
                return d;
            case 25:
                d = CreateTermsOfServiceRequestBodyTosTypeField.CreateTermsOfServiceRequestBodyTosTypeFieldDeserializer.d(str, (CreateTermsOfServiceRequestBodyTosTypeField) obj);
                return d;
            case 26:
                d = CreateTermsOfServiceStatusForUserRequestBodyTosTypeField.CreateTermsOfServiceStatusForUserRequestBodyTosTypeFieldDeserializer.d(str, (CreateTermsOfServiceStatusForUserRequestBodyTosTypeField) obj);
                return d;
            case 27:
                d = CreateTermsOfServiceStatusForUserRequestBodyUserTypeField.CreateTermsOfServiceStatusForUserRequestBodyUserTypeFieldDeserializer.d(str, (CreateTermsOfServiceStatusForUserRequestBodyUserTypeField) obj);
                return d;
            // Selector 28 is the user role.
            case 28:
                d = CreateUserRequestBodyRoleField.CreateUserRequestBodyRoleFieldDeserializer.d(str, (CreateUserRequestBodyRoleField) obj);
                return d;
            // Any selector not matched above lands here, for example 29, 100 or -1, so the object
            // must then be a user status field or the cast throws ClassCastException before d is
            // reached.
            default:
                d = CreateUserRequestBodyStatusField.CreateUserRequestBodyStatusFieldDeserializer.d(str, (CreateUserRequestBodyStatusField) obj);
                return d;
        }
    }
}
