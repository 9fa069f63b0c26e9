/*
 * Raw Predicate whose test hands a stored discriminator string, together with the tested object,
 * to the static d method of one of 30 nested Deserializer classes. The integer kind fixed at
 * construction chooses the class. The two final fields are the only state and never change after
 * the constructor, so one instance routes the same way on every call. The tested object must be an
 * instance of the type that kind selects; otherwise the cast inside test throws ClassCastException
 * before d runs.
 */
package unnamed;

import com.box.sdkgen.managers.authorization.AuthorizeUserQueryParamsResponseTypeField;
import com.box.sdkgen.managers.metadatacascadepolicies.ApplyMetadataCascadePolicyRequestBodyConflictResolutionField;
import com.box.sdkgen.parameters.v2025r0.boxversionheaderv2025r0.BoxVersionHeaderV2025R0;
import com.box.sdkgen.parameters.v2026r0.boxversionheaderv2026r0.BoxVersionHeaderV2026R0;
import com.box.sdkgen.schemas.aitextgen.AiTextGenItemsTypeField;
import com.box.sdkgen.schemas.appitem.AppItemTypeField;
import com.box.sdkgen.schemas.appitemassociation.AppItemAssociationTypeField;
import com.box.sdkgen.schemas.appitemeventsource.AppItemEventSourceTypeField;
import com.box.sdkgen.schemas.classification.ClassificationTemplateField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateDisplayNameField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateFieldsDisplayNameField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateFieldsKeyField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateFieldsTypeField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateTemplateKeyField;
import com.box.sdkgen.schemas.classificationtemplate.ClassificationTemplateTypeField;
import com.box.sdkgen.schemas.clienterror.ClientErrorCodeField;
import com.box.sdkgen.schemas.clienterror.ClientErrorTypeField;
import com.box.sdkgen.schemas.collaborationallowlistentry.CollaborationAllowlistEntryDirectionField;
import com.box.sdkgen.schemas.collaborationallowlistentry.CollaborationAllowlistEntryEnterpriseTypeField;
import com.box.sdkgen.schemas.collaborationallowlistentry.CollaborationAllowlistEntryTypeField;
import com.box.sdkgen.schemas.collaborationallowlistexempttarget.CollaborationAllowlistExemptTargetEnterpriseTypeField;
import com.box.sdkgen.schemas.collaborationallowlistexempttarget.CollaborationAllowlistExemptTargetTypeField;
import com.box.sdkgen.schemas.v2025r0.archivev2025r0.ArchiveV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.clienterrorv2025r0.ClientErrorV2025R0CodeField;
import com.box.sdkgen.schemas.v2025r0.clienterrorv2025r0.ClientErrorV2025R0TypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowactionv2026r0.AutomateWorkflowActionV2026R0ActionTypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowactionv2026r0.AutomateWorkflowActionV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowreferencev2026r0.AutomateWorkflowReferenceV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.clienterrorv2026r0.ClientErrorV2026R0CodeField;
import com.box.sdkgen.schemas.v2026r0.clienterrorv2026r0.ClientErrorV2026R0TypeField;

import java.util.function.Predicate;

public final class DiscriminatorPredicate implements Predicate
{
    /**
     * Values 0 to 28 pick an explicit case. Any other value, including negatives and 29 or above,
     * falls to the default branch for CollaborationAllowlistExemptTargetTypeField.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every d call; the predicate itself never reads or
     * checks its content, so null is forwarded as it is.
     */
    public final String discriminator;
    /**
     * Parameters come as discriminator first, then kind, the reverse of the field order. For
     * example new DiscriminatorPredicate(s, 3) routes to AppItemTypeField.
     */
    public DiscriminatorPredicate(String discriminator, int kind) {
        this.kind = kind;
        this.discriminator = discriminator;
    }
    /**
     * Because Predicate is used as a raw type, test takes Object. The cast in each branch is the
     * only type check, and casting null succeeds in Java, so a null argument reaches d as null
     * instead of failing.
     */
    @Override
    public final boolean test(Object arg0) {
        int kind = this.kind;
        String discriminator = this.discriminator;
        // Cases are numbered in alphabetical order of the target type names. Any renumbering
        // changes which type an existing kind value selects.
        switch (kind) {
        // Every branch passes the same two values; only the cast type and the Deserializer class
        // differ, so kind and the runtime class of arg0 must agree.
        case 0 : return AiTextGenItemsTypeField.AiTextGenItemsTypeFieldDeserializer.d(discriminator, (AiTextGenItemsTypeField)arg0);
        case 1 : return AppItemAssociationTypeField.AppItemAssociationTypeFieldDeserializer.d(discriminator, (AppItemAssociationTypeField)arg0);
        case 2 : return AppItemEventSourceTypeField.AppItemEventSourceTypeFieldDeserializer.d(discriminator, (AppItemEventSourceTypeField)arg0);
        case 3 : return AppItemTypeField.AppItemTypeFieldDeserializer.d(discriminator, (AppItemTypeField)arg0);
        case 4 : return ApplyMetadataCascadePolicyRequestBodyConflictResolutionField.ApplyMetadataCascadePolicyRequestBodyConflictResolutionFieldDeserializer.d(discriminator, (ApplyMetadataCascadePolicyRequestBodyConflictResolutionField)arg0);
        case 5 : return ArchiveV2025R0TypeField.ArchiveV2025R0TypeFieldDeserializer.d(discriminator, (ArchiveV2025R0TypeField)arg0);
        case 6 : return AuthorizeUserQueryParamsResponseTypeField.AuthorizeUserQueryParamsResponseTypeFieldDeserializer.d(discriminator, (AuthorizeUserQueryParamsResponseTypeField)arg0);
        case 7 : return AutomateWorkflowActionV2026R0ActionTypeField.AutomateWorkflowActionV2026R0ActionTypeFieldDeserializer.d(discriminator, (AutomateWorkflowActionV2026R0ActionTypeField)arg0);
        case 8 : return AutomateWorkflowActionV2026R0TypeField.AutomateWorkflowActionV2026R0TypeFieldDeserializer.d(discriminator, (AutomateWorkflowActionV2026R0TypeField)arg0);
        case 9 : return AutomateWorkflowReferenceV2026R0TypeField.AutomateWorkflowReferenceV2026R0TypeFieldDeserializer.d(discriminator, (AutomateWorkflowReferenceV2026R0TypeField)arg0);
        // Cases 10 and 11 route to version header parameter types rather than schema fields, but
        // they follow the same call shape.
        case 10 : return BoxVersionHeaderV2025R0.BoxVersionHeaderV2025R0Deserializer.d(discriminator, (BoxVersionHeaderV2025R0)arg0);
        case 11 : return BoxVersionHeaderV2026R0.BoxVersionHeaderV2026R0Deserializer.d(discriminator, (BoxVersionHeaderV2026R0)arg0);
        case 12 : return ClassificationTemplateDisplayNameField.ClassificationTemplateDisplayNameFieldDeserializer.d(discriminator, (ClassificationTemplateDisplayNameField)arg0);
        case 13 : return ClassificationTemplateField.ClassificationTemplateFieldDeserializer.d(discriminator, (ClassificationTemplateField)arg0);
        case 14 : return ClassificationTemplateFieldsDisplayNameField.ClassificationTemplateFieldsDisplayNameFieldDeserializer.d(discriminator, (ClassificationTemplateFieldsDisplayNameField)arg0);
        case 15 : return ClassificationTemplateFieldsKeyField.ClassificationTemplateFieldsKeyFieldDeserializer.d(discriminator, (ClassificationTemplateFieldsKeyField)arg0);
        case 16 : return ClassificationTemplateFieldsTypeField.ClassificationTemplateFieldsTypeFieldDeserializer.d(discriminator, (ClassificationTemplateFieldsTypeField)arg0);
        case 17 : return ClassificationTemplateTemplateKeyField.ClassificationTemplateTemplateKeyFieldDeserializer.d(discriminator, (ClassificationTemplateTemplateKeyField)arg0);
        case 18 : return ClassificationTemplateTypeField.ClassificationTemplateTypeFieldDeserializer.d(discriminator, (ClassificationTemplateTypeField)arg0);
        case 19 : return ClientErrorCodeField.ClientErrorCodeFieldDeserializer.d(discriminator, (ClientErrorCodeField)arg0);
        case 20 : return ClientErrorTypeField.ClientErrorTypeFieldDeserializer.d(discriminator, (ClientErrorTypeField)arg0);
        // Cases 19 to 24 cover the unversioned, V2025R0 and V2026R0 client error types in pairs,
        // code field first and then type field. Picking another version's index makes the cast
        // fail even for a similar-looking value.
        case 21 : return ClientErrorV2025R0CodeField.ClientErrorV2025R0CodeFieldDeserializer.d(discriminator, (ClientErrorV2025R0CodeField)arg0);
        case 22 : return ClientErrorV2025R0TypeField.ClientErrorV2025R0TypeFieldDeserializer.d(discriminator, (ClientErrorV2025R0TypeField)arg0);
        case 23 : return ClientErrorV2026R0CodeField.ClientErrorV2026R0CodeFieldDeserializer.d(discriminator, (ClientErrorV2026R0CodeField)arg0);
        case 24 : return ClientErrorV2026R0TypeField.ClientErrorV2026R0TypeFieldDeserializer.d(discriminator, (ClientErrorV2026R0TypeField)arg0);
        case 25 : return CollaborationAllowlistEntryDirectionField.CollaborationAllowlistEntryDirectionFieldDeserializer.d(discriminator, (CollaborationAllowlistEntryDirectionField)arg0);
        case 26 : return CollaborationAllowlistEntryEnterpriseTypeField.CollaborationAllowlistEntryEnterpriseTypeFieldDeserializer.d(discriminator, (CollaborationAllowlistEntryEnterpriseTypeField)arg0);
        case 27 : return CollaborationAllowlistEntryTypeField.CollaborationAllowlistEntryTypeFieldDeserializer.d(discriminator, (CollaborationAllowlistEntryTypeField)arg0);
        case 28 : return CollaborationAllowlistExemptTargetEnterpriseTypeField.CollaborationAllowlistExemptTargetEnterpriseTypeFieldDeserializer.d(discriminator, (CollaborationAllowlistExemptTargetEnterpriseTypeField)arg0);
        // Catches 29 and every value outside 0 to 28, so an out-of-range kind never throws by
        // itself; it fails only when arg0 is not a CollaborationAllowlistExemptTargetTypeField.
        default : return CollaborationAllowlistExemptTargetTypeField.CollaborationAllowlistExemptTargetTypeFieldDeserializer.d(discriminator, (CollaborationAllowlistExemptTargetTypeField)arg0);
        }
    }
}
