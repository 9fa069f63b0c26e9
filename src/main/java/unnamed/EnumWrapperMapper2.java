/*
 * Maps an enum value from the Box SDK's generated request and schema types into an EnumWrapper,
 * with the source type set per instance by kind. An instance serves wherever a
 * java.util.function.Function is expected, for example a stream map step; apply then casts its
 * input to that type and wraps it. Kinds 0 to 28 each name one type, and every other int,
 * including negatives, selects the disposition-action type in the default branch.
 */
package unnamed;

import com.box.sdkgen.managers.ai.GetAiAgentDefaultConfigQueryParamsModeField;
import com.box.sdkgen.managers.devicepinners.GetEnterpriseDevicePinnersQueryParamsDirectionField;
import com.box.sdkgen.managers.events.GetEventStreamQueryParamsEventTypeField;
import com.box.sdkgen.managers.events.GetEventStreamQueryParamsStreamTypeField;
import com.box.sdkgen.managers.events.GetEventsQueryParamsEventTypeField;
import com.box.sdkgen.managers.events.GetEventsQueryParamsStreamTypeField;
import com.box.sdkgen.managers.filemetadata.GetFileMetadataByIdScope;
import com.box.sdkgen.managers.files.GetFileThumbnailByIdExtension;
import com.box.sdkgen.managers.files.GetFileThumbnailUrlExtension;
import com.box.sdkgen.managers.fileversionretentions.GetFileVersionRetentionsQueryParamsDispositionActionField;
import com.box.sdkgen.managers.hubs.GetEnterpriseHubsV2025R0QueryParamsDirectionField;
import com.box.sdkgen.managers.listcollaborations.GetCollaborationsQueryParamsStatusField;
import com.box.sdkgen.schemas.file.FileSharedLinkEffectivePermissionField;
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
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperMapper2 implements Function {
    /**
     * Set at construction and never changed, so one instance only ever accepts one enum type; e.g.
     * kind 12 accepts only FolderReferenceTypeField values.
     */
    public final int kind;

    public EnumWrapperMapper2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // Each cast only checks the runtime type and converts nothing: passing a
        // FolderBaseTypeField to a kind-0 mapper throws ClassCastException rather than wrapping
        // it. A null input passes any cast unchanged and reaches the EnumWrapper constructor.
        int i = this.kind;
        Object value = input;
        switch (i) {
            // Kinds 0 to 5 cover file and file-version enums, listed in alphabetical order of type
            // name like the rest of the switch.
            case 0:
                return new EnumWrapper((FileSharedLinkEffectivePermissionField) value);
            case 1:
                return new EnumWrapper((FileVersionBaseTypeField) value);
            // The plain and V2025R0 file-version base types are distinct classes, so kind 1
            // rejects a V2025R0 value and kind 2 rejects the plain one.
            case 2:
                return new EnumWrapper((FileVersionBaseV2025R0TypeField) value);
            case 3:
                return new EnumWrapper((FileVersionLegalHoldTypeField) value);
            case 4:
                return new EnumWrapper((FileVersionRetentionTypeField) value);
            case 5:
                return new EnumWrapper((FileVersionsOrderDirectionField) value);
            // Kinds 6 to 17 cover folder schema enums, from the base type through the shared-link
            // access and permission fields.
            case 6:
                return new EnumWrapper((FolderBaseTypeField) value);
            case 7:
                return new EnumWrapper((FolderFolderUploadEmailAccessField) value);
            case 8:
                return new EnumWrapper((FolderFullAllowedInviteeRolesField) value);
            case 9:
                return new EnumWrapper((FolderFullAllowedSharedLinkAccessLevelsField) value);
            case 10:
                return new EnumWrapper((FolderFullSyncStateField) value);
            case 11:
                return new EnumWrapper((FolderItemStatusField) value);
            // Three folder-reference types, unversioned, V2025R0 and V2026R0, each get their own
            // kind (12, 13, 14), and a value must match the exact class its kind names.
            case 12:
                return new EnumWrapper((FolderReferenceTypeField) value);
            case 13:
                return new EnumWrapper((FolderReferenceV2025R0TypeField) value);
            case 14:
                return new EnumWrapper((FolderReferenceV2026R0TypeField) value);
            case 15:
                return new EnumWrapper((FolderSharedLinkAccessField) value);
            case 16:
                return new EnumWrapper((FolderSharedLinkEffectiveAccessField) value);
            case 17:
                return new EnumWrapper((FolderSharedLinkEffectivePermissionField) value);
            // Kinds 18 to 28 cover query-parameter and path enums for manager calls such as
            // events, hubs, collaborations and thumbnails.
            case 18:
                return new EnumWrapper((GetAiAgentDefaultConfigQueryParamsModeField) value);
            case 19:
                return new EnumWrapper((GetCollaborationsQueryParamsStatusField) value);
            case 20:
                return new EnumWrapper((GetEnterpriseDevicePinnersQueryParamsDirectionField) value);
            case 21:
                return new EnumWrapper((GetEnterpriseHubsV2025R0QueryParamsDirectionField) value);
            // Event-stream and events query types come in separate event-type and stream-type
            // pairs, kinds 22 to 25, so a mapper built for one rejects values of the others.
            case 22:
                return new EnumWrapper((GetEventStreamQueryParamsEventTypeField) value);
            case 23:
                return new EnumWrapper((GetEventStreamQueryParamsStreamTypeField) value);
            case 24:
                return new EnumWrapper((GetEventsQueryParamsEventTypeField) value);
            case 25:
                return new EnumWrapper((GetEventsQueryParamsStreamTypeField) value);
            case 26:
                return new EnumWrapper((GetFileMetadataByIdScope) value);
            case 27:
                return new EnumWrapper((GetFileThumbnailByIdExtension) value);
            case 28:
                return new EnumWrapper((GetFileThumbnailUrlExtension) value);
            // Reached by kind 29 and by any value outside 0 to 28, in which case the input is cast
            // to the disposition-action type.
            default:
                return new EnumWrapper((GetFileVersionRetentionsQueryParamsDispositionActionField) value);
        }
    }
}
