/*
 * Converts a single value according to an index fixed at construction, so one instance acts as one
 * of 30 distinct mapping branches. Most indexes cast the input to a specific Box SDK field or
 * header type and wrap it in a new EnumWrapper. Index 6 instead returns the key string of an
 * OpenTelemetry AttributeKey, and indexes 11 to 13 hand a JsonNode or Map.Entry to other helpers.
 * The caller must pair each index with an input of the matching type, because a mismatch fails at
 * the cast with ClassCastException.
 */
package unnamed;

import com.box.sdkgen.box.errors.BoxAPIError;
import com.box.sdkgen.managers.authorization.AuthorizeUserQueryParamsResponseTypeField;
import com.box.sdkgen.managers.metadatacascadepolicies.ApplyMetadataCascadePolicyRequestBodyConflictResolutionField;
import com.box.sdkgen.networking.boxnetworkclient.BoxNetworkClient;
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
import com.box.sdkgen.schemas.v2025r0.archivev2025r0.ArchiveV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.clienterrorv2025r0.ClientErrorV2025R0CodeField;
import com.box.sdkgen.schemas.v2025r0.clienterrorv2025r0.ClientErrorV2025R0TypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowactionv2026r0.AutomateWorkflowActionV2026R0ActionTypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowactionv2026r0.AutomateWorkflowActionV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.automateworkflowreferencev2026r0.AutomateWorkflowReferenceV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.clienterrorv2026r0.ClientErrorV2026R0CodeField;
import com.box.sdkgen.schemas.v2026r0.clienterrorv2026r0.ClientErrorV2026R0TypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.fasterxml.jackson.databind.JsonNode;

import io.opentelemetry.api.common.AttributeKey;

import java.util.Map;
import java.util.function.Function;

public final class EnumWrapMapper implements Function {
    /**
     * Branch selector read on every apply call; it never changes after construction, so each
     * instance performs only one kind of conversion.
     */
    public final int index;

    public EnumWrapMapper(int index) {
        this.index = index;
    }

    @Override  // java.util.function.Function
    public final Object apply(Object object) {
        int i = this.index;
        // Each index from 0 to 28 has its own case; the argument is checked only by the cast
        // inside the chosen case, and a null argument passes any of these casts.
        switch (i) {
            case 0:
                // Example: index 0 with an AiTextGenItemsTypeField value returns a new EnumWrapper
                // around that value; a new wrapper is created on each call.
                return new EnumWrapper((AiTextGenItemsTypeField)object);
            case 1:
                return new EnumWrapper((AppItemAssociationTypeField)object);
            case 2:
                return new EnumWrapper((AppItemEventSourceTypeField)object);
            case 3:
                return new EnumWrapper((AppItemTypeField)object);
            case 4:
                return new EnumWrapper((ApplyMetadataCascadePolicyRequestBodyConflictResolutionField)object);
            case 5:
                return new EnumWrapper((ArchiveV2025R0TypeField)object);
            case 6:
                // Unlike the neighbouring cases, this returns the attribute's key string rather
                // than an EnumWrapper, and a null argument fails here with NullPointerException.
                return ((AttributeKey)object).getKey();
            case 7:
                return new EnumWrapper((AuthorizeUserQueryParamsResponseTypeField)object);
            case 8:
                return new EnumWrapper((AutomateWorkflowActionV2026R0ActionTypeField)object);
            case 9:
                return new EnumWrapper((AutomateWorkflowActionV2026R0TypeField)object);
            case 10:
                return new EnumWrapper((AutomateWorkflowReferenceV2026R0TypeField)object);
            case 11:
                // The JsonNode is passed to BoxAPIError's static helper a, and its result is
                // returned unchanged.
                return BoxAPIError.a(((JsonNode)object));
            case 12:
                // Returns whatever the node's own method e yields, without wrapping.
                return ((JsonNode)object).e();
            case 13:
                // The whole map entry is handed to BoxNetworkClient's static helper h, and its
                // result is returned as is.
                return BoxNetworkClient.h(((Map.Entry)object));
            case 14:
                // Version header values are wrapped the same way as the schema field values.
                return new EnumWrapper(((BoxVersionHeaderV2025R0)object));
            case 15:
                return new EnumWrapper(((BoxVersionHeaderV2026R0)object));
            case 16:
                return new EnumWrapper((ClassificationTemplateDisplayNameField)object);
            case 17:
                return new EnumWrapper(((ClassificationTemplateField)object));
            case 18:
                return new EnumWrapper((ClassificationTemplateFieldsDisplayNameField)object);
            case 19:
                return new EnumWrapper((ClassificationTemplateFieldsKeyField)object);
            case 20:
                return new EnumWrapper((ClassificationTemplateFieldsTypeField)object);
            case 21:
                return new EnumWrapper((ClassificationTemplateTemplateKeyField)object);
            case 22:
                return new EnumWrapper((ClassificationTemplateTypeField)object);
            case 23:
                return new EnumWrapper((ClientErrorCodeField)object);
            case 24:
                return new EnumWrapper((ClientErrorTypeField)object);
            case 25:
                return new EnumWrapper((ClientErrorV2025R0CodeField)object);
            case 26:
                return new EnumWrapper((ClientErrorV2025R0TypeField)object);
            case 27:
                return new EnumWrapper((ClientErrorV2026R0CodeField)object);
            case 28:
                return new EnumWrapper((ClientErrorV2026R0TypeField)object);
            // Any index not matched above, including 29 or a negative number, lands here, so a
            // wrong index usually shows up as a ClassCastException on this cast rather than as a
            // clear error.
            default:
                return new EnumWrapper((CollaborationAllowlistEntryDirectionField)object);
        }
    }
}
