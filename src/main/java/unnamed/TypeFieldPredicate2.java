/*
 * Predicate that holds a string and a kind code. Each test casts the tested object to the field
 * type that the kind names and returns what that type's deserializer helper d gives for the stored
 * string and the cast field. Kinds 0 to 28 each select one type, and every other value, negative
 * ones included, falls to the default branch. Both fields are final, so one instance always tests
 * against the same type and string.
 */
package unnamed;

import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyFilesTypeField;
import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyFolderTypeField;
import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardSkillTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardStatusCodeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardTypeField;
import com.box.sdkgen.schemas.storagepolicyassignment.StoragePolicyAssignmentTypeField;
import com.box.sdkgen.schemas.storagepolicymini.StoragePolicyMiniTypeField;
import com.box.sdkgen.schemas.task.TaskActionField;
import com.box.sdkgen.schemas.task.TaskCompletionRuleField;
import com.box.sdkgen.schemas.task.TaskTypeField;
import com.box.sdkgen.schemas.taskassignment.TaskAssignmentResolutionStateField;
import com.box.sdkgen.schemas.taskassignment.TaskAssignmentTypeField;
import com.box.sdkgen.schemas.templatesigner.TemplateSignerRoleField;
import com.box.sdkgen.schemas.templatesignerinput.TemplateSignerInputContentTypeField;
import com.box.sdkgen.schemas.templatesignerinput.TemplateSignerInputTypeField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceEnterpriseTypeField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceStatusField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceTosTypeField;
import com.box.sdkgen.schemas.termsofservicebase.TermsOfServiceBaseTypeField;
import com.box.sdkgen.schemas.termsofserviceuserstatus.TermsOfServiceUserStatusTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardSkillTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardTypeField;
import com.box.sdkgen.schemas.trackingcode.TrackingCodeTypeField;
import com.box.sdkgen.schemas.transcriptskillcard.TranscriptSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.v2025r0.termsofservicebasev2025r0.TermsOfServiceBaseV2025R0TypeField;

import java.util.function.Predicate;

public final class TypeFieldPredicate2 implements Predicate {
    /**
     * Passed unchanged as the first argument to every d call.
     */
    public final String value;
    /**
     * Read only in test; a given number always selects the same branch below, so renumbering the
     * cases changes what existing kind values test.
     */
    public final int kind;

    public TypeFieldPredicate2(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * A field of another type than the kind expects fails the cast with ClassCastException before
     * d runs; a null field passes the cast and reaches d as null.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object field) {
        int kind = this.kind;
        String str = this.value;
        // Cases follow the alphabetical order of the field type names; for example, kind 10 with a
        // TaskActionField calls TaskActionField's d, and kind 14 does the same for a
        // TaskTypeField.
        switch (kind) {
            // Kinds 0 to 2 cover the start-workflow request body types: files, then folder, then
            // the body's own type field.
            case 0:
                return StartWorkflowRequestBodyFilesTypeField.StartWorkflowRequestBodyFilesTypeFieldDeserializer.d(str, (StartWorkflowRequestBodyFilesTypeField) field);
            case 1:
                return StartWorkflowRequestBodyFolderTypeField.StartWorkflowRequestBodyFolderTypeFieldDeserializer.d(str, (StartWorkflowRequestBodyFolderTypeField) field);
            case 2:
                return StartWorkflowRequestBodyTypeField.StartWorkflowRequestBodyTypeFieldDeserializer.d(str, (StartWorkflowRequestBodyTypeField) field);
            // Kinds 3 to 7 cover the status skill card fields, including its status code field at
            // 6.
            case 3:
                return StatusSkillCardInvocationTypeField.StatusSkillCardInvocationTypeFieldDeserializer.d(str, (StatusSkillCardInvocationTypeField) field);
            case 4:
                return StatusSkillCardSkillCardTypeField.StatusSkillCardSkillCardTypeFieldDeserializer.d(str, (StatusSkillCardSkillCardTypeField) field);
            case 5:
                return StatusSkillCardSkillTypeField.StatusSkillCardSkillTypeFieldDeserializer.d(str, (StatusSkillCardSkillTypeField) field);
            case 6:
                return StatusSkillCardStatusCodeField.StatusSkillCardStatusCodeFieldDeserializer.d(str, (StatusSkillCardStatusCodeField) field);
            case 7:
                return StatusSkillCardTypeField.StatusSkillCardTypeFieldDeserializer.d(str, (StatusSkillCardTypeField) field);
            // Kinds 8 and 9 cover the two storage policy type fields.
            case 8:
                return StoragePolicyAssignmentTypeField.StoragePolicyAssignmentTypeFieldDeserializer.d(str, (StoragePolicyAssignmentTypeField) field);
            case 9:
                return StoragePolicyMiniTypeField.StoragePolicyMiniTypeFieldDeserializer.d(str, (StoragePolicyMiniTypeField) field);
            // Kinds 10 to 14 cover task and task assignment fields.
            case 10:
                return TaskActionField.TaskActionFieldDeserializer.d(str, (TaskActionField) field);
            case 11:
                return TaskAssignmentResolutionStateField.TaskAssignmentResolutionStateFieldDeserializer.d(str, (TaskAssignmentResolutionStateField) field);
            case 12:
                return TaskAssignmentTypeField.TaskAssignmentTypeFieldDeserializer.d(str, (TaskAssignmentTypeField) field);
            case 13:
                return TaskCompletionRuleField.TaskCompletionRuleFieldDeserializer.d(str, (TaskCompletionRuleField) field);
            case 14:
                return TaskTypeField.TaskTypeFieldDeserializer.d(str, (TaskTypeField) field);
            // Kinds 15 to 17 cover template signer and signer input fields.
            case 15:
                return TemplateSignerInputContentTypeField.TemplateSignerInputContentTypeFieldDeserializer.d(str, (TemplateSignerInputContentTypeField) field);
            case 16:
                return TemplateSignerInputTypeField.TemplateSignerInputTypeFieldDeserializer.d(str, (TemplateSignerInputTypeField) field);
            case 17:
                return TemplateSignerRoleField.TemplateSignerRoleFieldDeserializer.d(str, (TemplateSignerRoleField) field);
            // Kinds 18 and 19 take different types: 19 is the v2025r0 variant of the
            // terms-of-service base type, so a field built as one fails the other's cast.
            case 18:
                return TermsOfServiceBaseTypeField.TermsOfServiceBaseTypeFieldDeserializer.d(str, (TermsOfServiceBaseTypeField) field);
            case 19:
                return TermsOfServiceBaseV2025R0TypeField.TermsOfServiceBaseV2025R0TypeFieldDeserializer.d(str, (TermsOfServiceBaseV2025R0TypeField) field);
            // Kinds 20 to 23 cover the remaining terms-of-service fields, ending with the user
            // status type.
            case 20:
                return TermsOfServiceEnterpriseTypeField.TermsOfServiceEnterpriseTypeFieldDeserializer.d(str, (TermsOfServiceEnterpriseTypeField) field);
            case 21:
                return TermsOfServiceStatusField.TermsOfServiceStatusFieldDeserializer.d(str, (TermsOfServiceStatusField) field);
            case 22:
                return TermsOfServiceTosTypeField.TermsOfServiceTosTypeFieldDeserializer.d(str, (TermsOfServiceTosTypeField) field);
            case 23:
                return TermsOfServiceUserStatusTypeField.TermsOfServiceUserStatusTypeFieldDeserializer.d(str, (TermsOfServiceUserStatusTypeField) field);
            // Kinds 24 to 27 cover the timeline skill card fields, in the same order as the status
            // skill card group at 3 to 7 but without a status code.
            case 24:
                return TimelineSkillCardInvocationTypeField.TimelineSkillCardInvocationTypeFieldDeserializer.d(str, (TimelineSkillCardInvocationTypeField) field);
            case 25:
                return TimelineSkillCardSkillCardTypeField.TimelineSkillCardSkillCardTypeFieldDeserializer.d(str, (TimelineSkillCardSkillCardTypeField) field);
            case 26:
                return TimelineSkillCardSkillTypeField.TimelineSkillCardSkillTypeFieldDeserializer.d(str, (TimelineSkillCardSkillTypeField) field);
            case 27:
                return TimelineSkillCardTypeField.TimelineSkillCardTypeFieldDeserializer.d(str, (TimelineSkillCardTypeField) field);
            // Kind 28 is the last explicit case; any kind above it reaches the default.
            case 28:
                return TrackingCodeTypeField.TrackingCodeTypeFieldDeserializer.d(str, (TrackingCodeTypeField) field);
            // Catches 29 and every other unmatched value, such as 30 or -1, and treats the field
            // as a transcript skill card invocation type, so an unknown kind paired with a
            // different field type fails the cast.
            default:
                return TranscriptSkillCardInvocationTypeField.TranscriptSkillCardInvocationTypeFieldDeserializer.d(str, (TranscriptSkillCardInvocationTypeField) field);
        }
    }
}
