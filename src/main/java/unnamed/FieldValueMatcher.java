/*
 * Tests an object against a stored string by handing both to the d method of one Box SDK field
 * type's deserializer, chosen by kind. The constructor fixes the string and the kind. test casts
 * its argument to the field type tied to that kind and returns d's boolean unchanged. As a raw
 * Predicate, one instance can be passed wherever a Predicate is taken, such as a stream filter,
 * with the string captured once for all calls.
 */
package unnamed;

import com.box.sdkgen.managers.ai.GetAiAgentDefaultConfigQueryParamsModeField;
import com.box.sdkgen.managers.devicepinners.GetEnterpriseDevicePinnersQueryParamsDirectionField;
import com.box.sdkgen.managers.events.GetEventStreamQueryParamsEventTypeField;
import com.box.sdkgen.managers.events.GetEventStreamQueryParamsStreamTypeField;
import com.box.sdkgen.managers.events.GetEventsQueryParamsEventTypeField;
import com.box.sdkgen.managers.hubs.GetEnterpriseHubsV2025R0QueryParamsDirectionField;
import com.box.sdkgen.managers.listcollaborations.GetCollaborationsQueryParamsStatusField;
import com.box.sdkgen.schemas.file.FileSharedLinkAccessField;
import com.box.sdkgen.schemas.file.FileSharedLinkEffectiveAccessField;
import com.box.sdkgen.schemas.file.FileSharedLinkEffectivePermissionField;
import com.box.sdkgen.schemas.filerequest.FileRequestStatusField;
import com.box.sdkgen.schemas.filerequest.FileRequestTypeField;
import com.box.sdkgen.schemas.filerequestupdaterequest.FileRequestUpdateRequestStatusField;
import com.box.sdkgen.schemas.fileversionbase.FileVersionBaseTypeField;
import com.box.sdkgen.schemas.fileversionlegalhold.FileVersionLegalHoldTypeField;
import com.box.sdkgen.schemas.fileversionretention.FileVersionRetentionTypeField;
import com.box.sdkgen.schemas.fileversions.FileVersionsOrderDirectionField;
import com.box.sdkgen.schemas.folder.FolderFolderUploadEmailAccessField;
import com.box.sdkgen.schemas.folder.FolderItemStatusField;
import com.box.sdkgen.schemas.folder.FolderSharedLinkAccessField;
import com.box.sdkgen.schemas.folder.FolderSharedLinkEffectiveAccessField;
import com.box.sdkgen.schemas.folder.FolderSharedLinkEffectivePermissionField;
import com.box.sdkgen.schemas.folderbase.FolderBaseTypeField;
import com.box.sdkgen.schemas.folderfull.FolderFullAllowedInviteeRolesField;
import com.box.sdkgen.schemas.folderfull.FolderFullAllowedSharedLinkAccessLevelsField;
import com.box.sdkgen.schemas.folderfull.FolderFullSyncStateField;
import com.box.sdkgen.schemas.folderreference.FolderReferenceTypeField;
import com.box.sdkgen.schemas.v2025r0.fileversionbasev2025r0.FileVersionBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.folderreferencev2025r0.FolderReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2026r0.folderreferencev2026r0.FolderReferenceV2026R0TypeField;

import java.util.function.Predicate;

public final class FieldValueMatcher implements Predicate {

    /**
     * Values 0 to 28 pick their own field type; any other value uses the
     * GetEventsQueryParamsEventTypeField branch.
     */
    public final int kind;
    /**
     * Passed as the first argument to every d call, and the same for every object one instance
     * tests.
     */
    public final String value;

    public FieldValueMatcher(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each branch casts obj to a different type, so the object's type must match kind. A
        // mismatch throws ClassCastException at the cast, before d runs; a null obj passes the
        // cast and reaches d as null.
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 cover the file request status and type fields and the
                // update-request status field.
                return FileRequestStatusField.FileRequestStatusFieldDeserializer.d(this.value, (FileRequestStatusField) obj);
            case 1:
                return FileRequestTypeField.FileRequestTypeFieldDeserializer.d(this.value, (FileRequestTypeField) obj);
            case 2:
                return FileRequestUpdateRequestStatusField.FileRequestUpdateRequestStatusFieldDeserializer.d(this.value, (FileRequestUpdateRequestStatusField) obj);
            case 3:
                // Cases 3 to 5 cover a file's shared-link access, effective access and effective
                // permission fields.
                return FileSharedLinkAccessField.FileSharedLinkAccessFieldDeserializer.d(this.value, (FileSharedLinkAccessField) obj);
            case 4:
                return FileSharedLinkEffectiveAccessField.FileSharedLinkEffectiveAccessFieldDeserializer.d(this.value, (FileSharedLinkEffectiveAccessField) obj);
            case 5:
                return FileSharedLinkEffectivePermissionField.FileSharedLinkEffectivePermissionFieldDeserializer.d(this.value, (FileSharedLinkEffectivePermissionField) obj);
            case 6:
                // Cases 6 to 9 cover the type fields of file versions (with the V2025R0 variant at
                // 7), legal holds and retentions.
                return FileVersionBaseTypeField.FileVersionBaseTypeFieldDeserializer.d(this.value, (FileVersionBaseTypeField) obj);
            case 7:
                return FileVersionBaseV2025R0TypeField.FileVersionBaseV2025R0TypeFieldDeserializer.d(this.value, (FileVersionBaseV2025R0TypeField) obj);
            case 8:
                return FileVersionLegalHoldTypeField.FileVersionLegalHoldTypeFieldDeserializer.d(this.value, (FileVersionLegalHoldTypeField) obj);
            case 9:
                return FileVersionRetentionTypeField.FileVersionRetentionTypeFieldDeserializer.d(this.value, (FileVersionRetentionTypeField) obj);
            case 10:
                // Case 10 is the order direction of file versions. The other direction fields are
                // at 25 and 26, for device pinners and hubs.
                return FileVersionsOrderDirectionField.FileVersionsOrderDirectionFieldDeserializer.d(this.value, (FileVersionsOrderDirectionField) obj);
            case 11:
                // Cases 11 to 19 cover folder fields: base type, upload email access, allowed
                // invitee roles, allowed shared-link access levels, sync state, item status, and
                // three folder reference types, the last two being V2025R0 and V2026R0.
                return FolderBaseTypeField.FolderBaseTypeFieldDeserializer.d(this.value, (FolderBaseTypeField) obj);
            case 12:
                return FolderFolderUploadEmailAccessField.FolderFolderUploadEmailAccessFieldDeserializer.d(this.value, (FolderFolderUploadEmailAccessField) obj);
            case 13:
                return FolderFullAllowedInviteeRolesField.FolderFullAllowedInviteeRolesFieldDeserializer.d(this.value, (FolderFullAllowedInviteeRolesField) obj);
            case 14:
                return FolderFullAllowedSharedLinkAccessLevelsField.FolderFullAllowedSharedLinkAccessLevelsFieldDeserializer.d(this.value, (FolderFullAllowedSharedLinkAccessLevelsField) obj);
            case 15:
                return FolderFullSyncStateField.FolderFullSyncStateFieldDeserializer.d(this.value, (FolderFullSyncStateField) obj);
            case 16:
                return FolderItemStatusField.FolderItemStatusFieldDeserializer.d(this.value, (FolderItemStatusField) obj);
            case 17:
                return FolderReferenceTypeField.FolderReferenceTypeFieldDeserializer.d(this.value, (FolderReferenceTypeField) obj);
            case 18:
                return FolderReferenceV2025R0TypeField.FolderReferenceV2025R0TypeFieldDeserializer.d(this.value, (FolderReferenceV2025R0TypeField) obj);
            case 19:
                return FolderReferenceV2026R0TypeField.FolderReferenceV2026R0TypeFieldDeserializer.d(this.value, (FolderReferenceV2026R0TypeField) obj);
            case 20:
                // Cases 20 to 22 mirror 3 to 5 with the folder versions of the same three
                // shared-link fields.
                return FolderSharedLinkAccessField.FolderSharedLinkAccessFieldDeserializer.d(this.value, (FolderSharedLinkAccessField) obj);
            case 21:
                return FolderSharedLinkEffectiveAccessField.FolderSharedLinkEffectiveAccessFieldDeserializer.d(this.value, (FolderSharedLinkEffectiveAccessField) obj);
            case 22:
                return FolderSharedLinkEffectivePermissionField.FolderSharedLinkEffectivePermissionFieldDeserializer.d(this.value, (FolderSharedLinkEffectivePermissionField) obj);
            case 23:
                // Cases 23 to 28 and the default cover query-parameter fields: AI agent mode,
                // collaboration status, the two direction fields, and event type and stream type
                // for event streams.
                return GetAiAgentDefaultConfigQueryParamsModeField.GetAiAgentDefaultConfigQueryParamsModeFieldDeserializer.d(this.value, (GetAiAgentDefaultConfigQueryParamsModeField) obj);
            case 24:
                return GetCollaborationsQueryParamsStatusField.GetCollaborationsQueryParamsStatusFieldDeserializer.d(this.value, (GetCollaborationsQueryParamsStatusField) obj);
            case 25:
                return GetEnterpriseDevicePinnersQueryParamsDirectionField.GetEnterpriseDevicePinnersQueryParamsDirectionFieldDeserializer.d(this.value, (GetEnterpriseDevicePinnersQueryParamsDirectionField) obj);
            case 26:
                return GetEnterpriseHubsV2025R0QueryParamsDirectionField.GetEnterpriseHubsV2025R0QueryParamsDirectionFieldDeserializer.d(this.value, (GetEnterpriseHubsV2025R0QueryParamsDirectionField) obj);
            case 27:
                return GetEventStreamQueryParamsEventTypeField.GetEventStreamQueryParamsEventTypeFieldDeserializer.d(this.value, (GetEventStreamQueryParamsEventTypeField) obj);
            case 28:
                return GetEventStreamQueryParamsStreamTypeField.GetEventStreamQueryParamsStreamTypeFieldDeserializer.d(this.value, (GetEventStreamQueryParamsStreamTypeField) obj);
            default:
                // Kind 29 and every value outside 0 to 28 reach this event-type check, which
                // throws ClassCastException if the object is of another type.
                return GetEventsQueryParamsEventTypeField.GetEventsQueryParamsEventTypeFieldDeserializer.d(this.value, (GetEventsQueryParamsEventTypeField) obj);
        }
    }
}
