/*
 * One Predicate class stands for thirty match checks. The mode fixed at construction picks which
 * static d method (or, in two cases, which ConfigUtil method) test delegates to, and the captured
 * string is passed along with the tested object cast to that branch's type. Most branches target
 * Box SDK field types; modes 15 and 16 test map entries through OpenTelemetry's ConfigUtil. The
 * predicate returns exactly what the delegate returns.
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
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyAccessibleByTypeField;
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyItemTypeField;
import com.box.sdkgen.managers.usercollaborations.CreateCollaborationRequestBodyRoleField;
import com.box.sdkgen.schemas.collaboration.CollaborationRoleField;
import com.box.sdkgen.schemas.collaboration.CollaborationStatusField;
import com.box.sdkgen.schemas.collaboration.CollaborationTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableVariableTypeField;
import com.box.sdkgen.schemas.collaboratorvariable.CollaboratorVariableVariableValueTypeField;
import com.box.sdkgen.schemas.collection.CollectionCollectionTypeField;
import com.box.sdkgen.schemas.collection.CollectionNameField;
import com.box.sdkgen.schemas.collection.CollectionTypeField;
import com.box.sdkgen.schemas.collections.CollectionsOrderDirectionField;
import com.box.sdkgen.schemas.commentbase.CommentBaseTypeField;
import com.box.sdkgen.schemas.comments.CommentsOrderDirectionField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableTypeField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableVariableTypeField;
import com.box.sdkgen.schemas.completionrulevariable.CompletionRuleVariableVariableValueField;
import com.box.sdkgen.schemas.createaiagent.CreateAiAgentTypeField;

import io.opentelemetry.api.internal.ConfigUtil;

import java.util.Map;
import java.util.function.Predicate;

public final class DeserializerPredicate2 implements Predicate {
    /**
     * The string passed as the first argument to every delegate, whatever the mode.
     */
    public final String value;
    /**
     * Selects the branch. Values 0 through 28 each name one type, and any other value, negative
     * included, uses the default branch.
     */
    public final int mode;

    public DeserializerPredicate2(String str, int mode) {
        this.mode = mode;
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        String str = this.value;
        // The cast is what enforces the type. If obj is not the type for the current mode, test
        // throws ClassCastException instead of returning false, so a predicate built for one mode
        // must only be applied to objects of that mode's type.
        switch (this.mode) {
            // Modes 0 to 2 cover the collaboration role, status and type fields.
            case 0:
                return CollaborationRoleField.CollaborationRoleFieldDeserializer.d(str, (CollaborationRoleField) obj);
            case 1:
                return CollaborationStatusField.CollaborationStatusFieldDeserializer.d(str, (CollaborationStatusField) obj);
            case 2:
                return CollaborationTypeField.CollaborationTypeFieldDeserializer.d(str, (CollaborationTypeField) obj);
            // Modes 3 to 5 cover the collaborator-variable type, variable-type and
            // variable-value-type fields.
            case 3:
                return CollaboratorVariableTypeField.CollaboratorVariableTypeFieldDeserializer.d(str, (CollaboratorVariableTypeField) obj);
            case 4:
                return CollaboratorVariableVariableTypeField.CollaboratorVariableVariableTypeFieldDeserializer.d(str, (CollaboratorVariableVariableTypeField) obj);
            case 5:
                return CollaboratorVariableVariableValueTypeField.CollaboratorVariableVariableValueTypeFieldDeserializer.d(str, (CollaboratorVariableVariableValueTypeField) obj);
            // Modes 6 to 9 cover the collection fields and the collections ordering direction. For
            // example, a predicate built with mode 9 tests CollectionsOrderDirectionField values.
            case 6:
                return CollectionCollectionTypeField.CollectionCollectionTypeFieldDeserializer.d(str, (CollectionCollectionTypeField) obj);
            case 7:
                return CollectionNameField.CollectionNameFieldDeserializer.d(str, (CollectionNameField) obj);
            case 8:
                return CollectionTypeField.CollectionTypeFieldDeserializer.d(str, (CollectionTypeField) obj);
            case 9:
                return CollectionsOrderDirectionField.CollectionsOrderDirectionFieldDeserializer.d(str, (CollectionsOrderDirectionField) obj);
            // Modes 10 and 11 cover the comment base type and the comments ordering direction.
            case 10:
                return CommentBaseTypeField.CommentBaseTypeFieldDeserializer.d(str, (CommentBaseTypeField) obj);
            case 11:
                return CommentsOrderDirectionField.CommentsOrderDirectionFieldDeserializer.d(str, (CommentsOrderDirectionField) obj);
            // Modes 12 to 14 cover the completion-rule variable fields.
            case 12:
                return CompletionRuleVariableTypeField.CompletionRuleVariableTypeFieldDeserializer.d(str, (CompletionRuleVariableTypeField) obj);
            case 13:
                return CompletionRuleVariableVariableTypeField.CompletionRuleVariableVariableTypeFieldDeserializer.d(str, (CompletionRuleVariableVariableTypeField) obj);
            case 14:
                return CompletionRuleVariableVariableValueField.CompletionRuleVariableVariableValueFieldDeserializer.d(str, (CompletionRuleVariableVariableValueField) obj);
            // Modes 15 and 16 are the only branches that take a Map.Entry rather than a field
            // type. They call two different ConfigUtil methods, b and c, so swapping these numbers
            // changes which check runs.
            case 15:
                return ConfigUtil.b(str, (Map.Entry) obj);
            case 16:
                return ConfigUtil.c(str, (Map.Entry) obj);
            // Mode 17 covers the AI agent creation type field.
            case 17:
                return CreateAiAgentTypeField.CreateAiAgentTypeFieldDeserializer.d(str, (CreateAiAgentTypeField) obj);
            // Modes 18 to 23 cover the classification template request body fields.
            case 18:
                return CreateClassificationTemplateRequestBodyDisplayNameField.CreateClassificationTemplateRequestBodyDisplayNameFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyDisplayNameField) obj);
            case 19:
                return CreateClassificationTemplateRequestBodyFieldsDisplayNameField.CreateClassificationTemplateRequestBodyFieldsDisplayNameFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyFieldsDisplayNameField) obj);
            case 20:
                return CreateClassificationTemplateRequestBodyFieldsKeyField.CreateClassificationTemplateRequestBodyFieldsKeyFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyFieldsKeyField) obj);
            case 21:
                return CreateClassificationTemplateRequestBodyFieldsTypeField.CreateClassificationTemplateRequestBodyFieldsTypeFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyFieldsTypeField) obj);
            case 22:
                return CreateClassificationTemplateRequestBodyScopeField.CreateClassificationTemplateRequestBodyScopeFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyScopeField) obj);
            case 23:
                return CreateClassificationTemplateRequestBodyTemplateKeyField.CreateClassificationTemplateRequestBodyTemplateKeyFieldDeserializer.d(str, (CreateClassificationTemplateRequestBodyTemplateKeyField) obj);
            // Modes 24 to 26 cover the collaboration creation body fields: accessible-by type,
            // item type and role.
            case 24:
                return CreateCollaborationRequestBodyAccessibleByTypeField.CreateCollaborationRequestBodyAccessibleByTypeFieldDeserializer.d(str, (CreateCollaborationRequestBodyAccessibleByTypeField) obj);
            case 25:
                return CreateCollaborationRequestBodyItemTypeField.CreateCollaborationRequestBodyItemTypeFieldDeserializer.d(str, (CreateCollaborationRequestBodyItemTypeField) obj);
            case 26:
                return CreateCollaborationRequestBodyRoleField.CreateCollaborationRequestBodyRoleFieldDeserializer.d(str, (CreateCollaborationRequestBodyRoleField) obj);
            // Mode 27 covers the allowlist entry direction and mode 28 the comment item type.
            case 27:
                return CreateCollaborationWhitelistEntryRequestBodyDirectionField.CreateCollaborationWhitelistEntryRequestBodyDirectionFieldDeserializer.d(str, (CreateCollaborationWhitelistEntryRequestBodyDirectionField) obj);
            case 28:
                return CreateCommentRequestBodyItemTypeField.CreateCommentRequestBodyItemTypeFieldDeserializer.d(str, (CreateCommentRequestBodyItemTypeField) obj);
            // Catches every mode outside 0 to 28. For example, a predicate built with mode 30 or
            // -1 tests CreateFileMetadataByIdScope, so a mistyped mode does not fail until the
            // cast rejects an object of another type.
            default:
                return CreateFileMetadataByIdScope.CreateFileMetadataByIdScopeDeserializer.d(str, (CreateFileMetadataByIdScope) obj);
        }
    }
}
