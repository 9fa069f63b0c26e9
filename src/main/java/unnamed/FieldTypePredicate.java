/*
 * Tests an enum constant from the com.box.sdkgen packages against a stored string by delegating to
 * the static d method on that enum type's nested deserializer. One class serves thirty enum types.
 * The kind fixed at construction picks the enum class, and test casts its argument to that class
 * and forwards the string and the constant. No state changes after construction, so one instance
 * can answer any number of test calls.
 */
package unnamed;

import com.box.sdkgen.managers.filemetadata.DeleteFileMetadataByIdScope;
import com.box.sdkgen.managers.foldermetadata.DeleteFolderMetadataByIdScope;
import com.box.sdkgen.managers.metadatatemplates.DeleteMetadataTemplateScope;
import com.box.sdkgen.managers.webhooks.CreateWebhookRequestBodyTargetTypeField;
import com.box.sdkgen.managers.webhooks.CreateWebhookRequestBodyTriggersField;
import com.box.sdkgen.schemas.devicepinner.DevicePinnerTypeField;
import com.box.sdkgen.schemas.devicepinners.DevicePinnersOrderByField;
import com.box.sdkgen.schemas.devicepinners.DevicePinnersOrderDirectionField;
import com.box.sdkgen.schemas.emailalias.EmailAliasTypeField;
import com.box.sdkgen.schemas.enterprisebase.EnterpriseBaseTypeField;
import com.box.sdkgen.schemas.event.EventEventTypeField;
import com.box.sdkgen.schemas.eventsource.EventSourceItemTypeField;
import com.box.sdkgen.schemas.file.FileItemStatusField;
import com.box.sdkgen.schemas.filebase.FileBaseTypeField;
import com.box.sdkgen.schemas.filefull.FileFullAllowedInviteeRolesField;
import com.box.sdkgen.schemas.filefull.FileFullAllowedSharedLinkAccessLevelsField;
import com.box.sdkgen.schemas.filefull.FileFullExpiringEmbedLinkTokenTypeField;
import com.box.sdkgen.schemas.filefull.FileFullLockAppTypeField;
import com.box.sdkgen.schemas.filefull.FileFullLockTypeField;
import com.box.sdkgen.schemas.filefull.FileFullRepresentationsEntriesStatusStateField;
import com.box.sdkgen.schemas.filefull.FileFullSharedLinkPermissionOptionsField;
import com.box.sdkgen.schemas.filerequestcopyrequest.FileRequestCopyRequestFolderTypeField;
import com.box.sdkgen.schemas.v2025r0.docgenbatchbasev2025r0.DocGenBatchBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.docgenbatchcreaterequestv2025r0.DocGenBatchCreateRequestV2025R0DestinationFolderTypeField;
import com.box.sdkgen.schemas.v2025r0.docgenjobbasev2025r0.DocGenJobBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.docgenjobv2025r0.DocGenJobV2025R0StatusField;
import com.box.sdkgen.schemas.v2025r0.docgentagv2025r0.DocGenTagV2025R0TagTypeField;
import com.box.sdkgen.schemas.v2025r0.enterpriseconfigurationv2025r0.EnterpriseConfigurationV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.enterprisereferencev2025r0.EnterpriseReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.filereferencev2025r0.FileReferenceV2025R0TypeField;

import java.util.function.Predicate;

/** Matches a field enum constant against a string value; {@code kind} selects the field type. */
public final class FieldTypePredicate implements Predicate {
    /**
     * Values 0 to 28 each name one enum type, numbered in ASCII order of the simple class names.
     * Inserting or removing a type renumbers every later kind, so every place that constructs this
     * class must change along with it.
     */
    public final int kind;
    /**
     * This string is the first argument of each d call. It is never changed here, and a null value
     * reaches d without any check.
     */
    public final String value;

    /**
     * The parameters come in the order string then kind, the reverse of the order the fields are
     * assigned. Swapping them at a call site does not compile, because one is a String and the
     * other an int.
     */
    public FieldTypePredicate(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * Predicate is used as a raw type, so test accepts any Object and the type is checked only by
     * the cast in the chosen case. A constant of the wrong enum throws ClassCastException rather
     * than returning false. A null argument passes every cast and reaches d as null.
     */
    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        String str = this.value;
        // Example: new FieldTypePredicate(s, 13).test(x) casts x to EmailAliasTypeField and
        // returns EmailAliasTypeFieldDeserializer.d(s, x). Every branch passes the string first
        // and the constant second.
        switch (i) {
            case 0:
                // Cases 0 and 1 come from the webhooks manager and cases 2 to 4 from the metadata
                // managers. All later cases come from schema packages.
                return CreateWebhookRequestBodyTargetTypeField.CreateWebhookRequestBodyTargetTypeFieldDeserializer.d(str, (CreateWebhookRequestBodyTargetTypeField) obj);
            case 1:
                return CreateWebhookRequestBodyTriggersField.CreateWebhookRequestBodyTriggersFieldDeserializer.d(str, (CreateWebhookRequestBodyTriggersField) obj);
            case 2:
                return DeleteFileMetadataByIdScope.DeleteFileMetadataByIdScopeDeserializer.d(str, (DeleteFileMetadataByIdScope) obj);
            case 3:
                return DeleteFolderMetadataByIdScope.DeleteFolderMetadataByIdScopeDeserializer.d(str, (DeleteFolderMetadataByIdScope) obj);
            case 4:
                return DeleteMetadataTemplateScope.DeleteMetadataTemplateScopeDeserializer.d(str, (DeleteMetadataTemplateScope) obj);
            case 5:
                return DevicePinnerTypeField.DevicePinnerTypeFieldDeserializer.d(str, (DevicePinnerTypeField) obj);
            case 6:
                return DevicePinnersOrderByField.DevicePinnersOrderByFieldDeserializer.d(str, (DevicePinnersOrderByField) obj);
            case 7:
                return DevicePinnersOrderDirectionField.DevicePinnersOrderDirectionFieldDeserializer.d(str, (DevicePinnersOrderDirectionField) obj);
            case 8:
                // Cases 8 to 12, 15, 16 and 28 use the V2025R0 schema types, which sit under the
                // v2025r0 package alongside the unversioned ones.
                return DocGenBatchBaseV2025R0TypeField.DocGenBatchBaseV2025R0TypeFieldDeserializer.d(str, (DocGenBatchBaseV2025R0TypeField) obj);
            case 9:
                return DocGenBatchCreateRequestV2025R0DestinationFolderTypeField.DocGenBatchCreateRequestV2025R0DestinationFolderTypeFieldDeserializer.d(str, (DocGenBatchCreateRequestV2025R0DestinationFolderTypeField) obj);
            case 10:
                return DocGenJobBaseV2025R0TypeField.DocGenJobBaseV2025R0TypeFieldDeserializer.d(str, (DocGenJobBaseV2025R0TypeField) obj);
            case 11:
                return DocGenJobV2025R0StatusField.DocGenJobV2025R0StatusFieldDeserializer.d(str, (DocGenJobV2025R0StatusField) obj);
            case 12:
                return DocGenTagV2025R0TagTypeField.DocGenTagV2025R0TagTypeFieldDeserializer.d(str, (DocGenTagV2025R0TagTypeField) obj);
            case 13:
                return EmailAliasTypeField.EmailAliasTypeFieldDeserializer.d(str, (EmailAliasTypeField) obj);
            case 14:
                return EnterpriseBaseTypeField.EnterpriseBaseTypeFieldDeserializer.d(str, (EnterpriseBaseTypeField) obj);
            case 15:
                return EnterpriseConfigurationV2025R0TypeField.EnterpriseConfigurationV2025R0TypeFieldDeserializer.d(str, (EnterpriseConfigurationV2025R0TypeField) obj);
            case 16:
                return EnterpriseReferenceV2025R0TypeField.EnterpriseReferenceV2025R0TypeFieldDeserializer.d(str, (EnterpriseReferenceV2025R0TypeField) obj);
            case 17:
                return EventEventTypeField.EventEventTypeFieldDeserializer.d(str, (EventEventTypeField) obj);
            case 18:
                return EventSourceItemTypeField.EventSourceItemTypeFieldDeserializer.d(str, (EventSourceItemTypeField) obj);
            case 19:
                return FileBaseTypeField.FileBaseTypeFieldDeserializer.d(str, (FileBaseTypeField) obj);
            case 20:
                // Cases 20 to 26 all come from the filefull schema package and differ only in
                // which nested field enum they test.
                return FileFullAllowedInviteeRolesField.FileFullAllowedInviteeRolesFieldDeserializer.d(str, (FileFullAllowedInviteeRolesField) obj);
            case 21:
                return FileFullAllowedSharedLinkAccessLevelsField.FileFullAllowedSharedLinkAccessLevelsFieldDeserializer.d(str, (FileFullAllowedSharedLinkAccessLevelsField) obj);
            case 22:
                return FileFullExpiringEmbedLinkTokenTypeField.FileFullExpiringEmbedLinkTokenTypeFieldDeserializer.d(str, (FileFullExpiringEmbedLinkTokenTypeField) obj);
            case 23:
                return FileFullLockAppTypeField.FileFullLockAppTypeFieldDeserializer.d(str, (FileFullLockAppTypeField) obj);
            case 24:
                return FileFullLockTypeField.FileFullLockTypeFieldDeserializer.d(str, (FileFullLockTypeField) obj);
            case 25:
                return FileFullRepresentationsEntriesStatusStateField.FileFullRepresentationsEntriesStatusStateFieldDeserializer.d(str, (FileFullRepresentationsEntriesStatusStateField) obj);
            case 26:
                return FileFullSharedLinkPermissionOptionsField.FileFullSharedLinkPermissionOptionsFieldDeserializer.d(str, (FileFullSharedLinkPermissionOptionsField) obj);
            case 27:
                return FileItemStatusField.FileItemStatusFieldDeserializer.d(str, (FileItemStatusField) obj);
            case 28:
                return FileReferenceV2025R0TypeField.FileReferenceV2025R0TypeFieldDeserializer.d(str, (FileReferenceV2025R0TypeField) obj);
            // This branch serves both as kind 29 and as the catch-all for negative or larger
            // kinds. An out-of-range kind therefore does not fail at construction; it fails only
            // if test receives something other than a FileRequestCopyRequestFolderTypeField.
            default:
                return FileRequestCopyRequestFolderTypeField.FileRequestCopyRequestFolderTypeFieldDeserializer.d(str, (FileRequestCopyRequestFolderTypeField) obj);
        }
    }
}
