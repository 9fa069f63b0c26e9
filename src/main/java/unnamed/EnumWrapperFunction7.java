/*
 * Maps one value to another as a java.util.function.Function, with the mapping chosen by the index
 * given at construction. Indexes 0 and 1 hand an Optional to two Comparators helpers, 5 and 6 read
 * a Map.Entry, and the rest wrap a Box SDK enum field in EnumWrapper. The argument's runtime type
 * must match the index, or the cast throws ClassCastException.
 */
package unnamed;

import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyDisplayNameField;
import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyFieldsDisplayNameField;
import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyFieldsKeyField;
import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyFieldsTypeField;
import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyScopeField;
import com.box.sdkgen.managers.classifications.CreateClassificationTemplateRequestBodyTemplateKeyField;
import com.box.sdkgen.managers.collaborationallowlistentries.CreateCollaborationWhitelistEntryRequestBodyDirectionField;
import com.box.sdkgen.managers.comments.CreateCommentRequestBodyItemTypeField;
import com.box.sdkgen.managers.filemetadata.CreateFileMetadataByIdScope;
import com.box.sdkgen.managers.foldermetadata.CreateFolderMetadataByIdScope;
import com.box.sdkgen.managers.folders.CreateFolderRequestBodyFolderUploadEmailAccessField;
import com.box.sdkgen.managers.folders.CreateFolderRequestBodySyncStateField;
import com.box.sdkgen.managers.groups.CreateGroupRequestBodyInvitabilityLevelField;
import com.box.sdkgen.managers.groups.CreateGroupRequestBodyMemberViewabilityLevelField;
import com.box.sdkgen.managers.legalholdpolicyassignments.CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeField;
import com.box.sdkgen.managers.memberships.CreateGroupMembershipRequestBodyRoleField;
import com.box.sdkgen.managers.metadatacascadepolicies.CreateMetadataCascadePolicyRequestBodyScopeField;
import com.box.sdkgen.managers.metadatatemplates.CreateMetadataTemplateRequestBodyFieldsTypeField;
import com.box.sdkgen.managers.retentionpolicyassignments.CreateRetentionPolicyAssignmentRequestBodyAssignToTypeField;
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyAccessibleByTypeField;
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyItemTypeField;
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyRoleField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableTypeField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableVariableTypeField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableVariableValueField;
import com.box.sdkgen.schemas.createaiagent.CreateAiAgentTypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.google.common.collect.Comparators;

import io.opentelemetry.api.internal.ConfigUtil;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class EnumWrapperFunction7 implements Function {
    /**
     * Indexes 0 to 28 each have their own case; any other value, including 29 and negative
     * numbers, takes the default case.
     */
    public final int index;

    public EnumWrapperFunction7(int index) {
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 differ only in which Comparators helper receives the Optional.
                return Comparators.a((Optional) obj);
            case 1:
                return Comparators.b((Optional) obj);
            case 2:
                // Cases 2 to 4 wrap the three completion rule variable enum fields; a null
                // argument passes the cast and reaches EnumWrapper as null.
                return new EnumWrapper((CompletionRuleVariableTypeField) obj);
            case 3:
                return new EnumWrapper((CompletionRuleVariableVariableTypeField) obj);
            case 4:
                return new EnumWrapper((CompletionRuleVariableVariableValueField) obj);
            case 5:
                // Case 5 passes the whole entry to the OpenTelemetry ConfigUtil helper rather than
                // its key or value.
                return ConfigUtil.a((Map.Entry) obj);
            case 6:
                // Case 6 returns the entry's value: a null value gives null, a non-string value
                // fails the cast, and a null entry throws NullPointerException.
                return (String) ((Map.Entry) obj).getValue();
            case 7:
                // Case 7 wraps the AI agent type field.
                return new EnumWrapper((CreateAiAgentTypeField) obj);
            case 8:
                // Cases 8 to 13 wrap the six classification template request body fields, in the
                // same order as the imports.
                return new EnumWrapper((CreateClassificationTemplateRequestBodyDisplayNameField) obj);
            case 9:
                return new EnumWrapper((CreateClassificationTemplateRequestBodyFieldsDisplayNameField) obj);
            case 10:
                return new EnumWrapper((CreateClassificationTemplateRequestBodyFieldsKeyField) obj);
            case 11:
                return new EnumWrapper((CreateClassificationTemplateRequestBodyFieldsTypeField) obj);
            case 12:
                return new EnumWrapper((CreateClassificationTemplateRequestBodyScopeField) obj);
            case 13:
                return new EnumWrapper((CreateClassificationTemplateRequestBodyTemplateKeyField) obj);
            case 14:
                // Cases 14 to 16 wrap the user collaboration fields for accessible-by type, item
                // type and role.
                return new EnumWrapper((CreateCollaborationRequestBodyAccessibleByTypeField) obj);
            case 15:
                return new EnumWrapper((CreateCollaborationRequestBodyItemTypeField) obj);
            case 16:
                return new EnumWrapper((CreateCollaborationRequestBodyRoleField) obj);
            case 17:
                // Cases 17 and 18 wrap the allowlist entry direction and the comment item type.
                return new EnumWrapper((CreateCollaborationWhitelistEntryRequestBodyDirectionField) obj);
            case 18:
                return new EnumWrapper((CreateCommentRequestBodyItemTypeField) obj);
            case 19:
                // Cases 19 and 20 wrap the file and folder metadata scope enums, which are
                // separate types even though both are scopes.
                return new EnumWrapper((CreateFileMetadataByIdScope) obj);
            case 20:
                return new EnumWrapper((CreateFolderMetadataByIdScope) obj);
            case 21:
                // Cases 21 and 22 wrap folder fields, and 23 the group membership role.
                return new EnumWrapper((CreateFolderRequestBodyFolderUploadEmailAccessField) obj);
            case 22:
                return new EnumWrapper((CreateFolderRequestBodySyncStateField) obj);
            case 23:
                return new EnumWrapper((CreateGroupMembershipRequestBodyRoleField) obj);
            case 24:
                // Cases 24 and 25 wrap group fields, 26 the legal hold assign-to type, 27 the
                // cascade policy scope, and 28 the metadata template field type.
                return new EnumWrapper((CreateGroupRequestBodyInvitabilityLevelField) obj);
            case 25:
                return new EnumWrapper((CreateGroupRequestBodyMemberViewabilityLevelField) obj);
            case 26:
                return new EnumWrapper((CreateLegalHoldPolicyAssignmentRequestBodyAssignToTypeField) obj);
            case 27:
                return new EnumWrapper((CreateMetadataCascadePolicyRequestBodyScopeField) obj);
            case 28:
                return new EnumWrapper((CreateMetadataTemplateRequestBodyFieldsTypeField) obj);
            // The retention policy assign-to type is reached for index 29 and also for any index
            // with no case of its own.
            default:
                return new EnumWrapper((CreateRetentionPolicyAssignmentRequestBodyAssignToTypeField) obj);
        }
    }
}
