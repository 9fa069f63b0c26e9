/*
 * Wraps a value of one of thirty request-body enum types in the serialization layer's EnumWrapper.
 * The index set at construction decides which type is expected. apply casts its argument to that
 * type and wraps it, so a value of any other enum type throws ClassCastException at the cast.
 * Indices 0 to 28 each name a type, and every other value, including 29 and negatives, falls to
 * the default web-link shared-link access type.
 */
package unnamed;

import com.box.sdkgen.managers.classifications.UpdateClassificationRequestBodyFieldKeyField;
import com.box.sdkgen.managers.classifications.UpdateClassificationRequestBodyOpField;
import com.box.sdkgen.managers.fileclassifications.UpdateClassificationOnFileRequestBodyOpField;
import com.box.sdkgen.managers.fileclassifications.UpdateClassificationOnFileRequestBodyPathField;
import com.box.sdkgen.managers.filemetadata.UpdateFileMetadataByIdRequestBodyOpField;
import com.box.sdkgen.managers.filemetadata.UpdateFileMetadataByIdScope;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodyLockAccessField;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodyPermissionsCanDownloadField;
import com.box.sdkgen.managers.files.UpdateFileByIdRequestBodySharedLinkAccessField;
import com.box.sdkgen.managers.filewatermarks.UpdateFileWatermarkRequestBodyWatermarkImprintField;
import com.box.sdkgen.managers.folderclassifications.UpdateClassificationOnFolderRequestBodyOpField;
import com.box.sdkgen.managers.folderclassifications.UpdateClassificationOnFolderRequestBodyPathField;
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
import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyStatusField;
import com.box.sdkgen.managers.skills.UpdateBoxSkillCardsOnFileRequestBodyOpField;
import com.box.sdkgen.managers.usercollaborations.UpdateCollaborationByIdRequestBodyRoleField;
import com.box.sdkgen.managers.usercollaborations.UpdateCollaborationByIdRequestBodyStatusField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFunction8 implements Function {
    /**
     * Set once at construction and read on every apply call. It is the only state, so an instance
     * maps the same enum type for its whole life.
     */
    public final int index;

    public EnumWrapperFunction8(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cases are grouped by request. Indices that sit next to each other usually belong to
        // the same update body, as 13 and 14 do for file metadata.
        switch (this.index) {
            case 0:
                // Indices 0 and 1 cover the two skill-card update bodies: the status field and the
                // operation field.
                return new EnumWrapper((UpdateAllSkillCardsOnFileRequestBodyStatusField) obj);
            case 1:
                return new EnumWrapper((UpdateBoxSkillCardsOnFileRequestBodyOpField) obj);
            case 2:
                // Indices 2 to 5 cover classification on a file and then on a folder, with the
                // operation before the path in each pair.
                return new EnumWrapper((UpdateClassificationOnFileRequestBodyOpField) obj);
            case 3:
                return new EnumWrapper((UpdateClassificationOnFileRequestBodyPathField) obj);
            case 4:
                return new EnumWrapper((UpdateClassificationOnFolderRequestBodyOpField) obj);
            case 5:
                return new EnumWrapper((UpdateClassificationOnFolderRequestBodyPathField) obj);
            case 6:
                // Indices 6 and 7 cover the classification update body itself: its field key, then
                // its operation.
                return new EnumWrapper((UpdateClassificationRequestBodyFieldKeyField) obj);
            case 7:
                return new EnumWrapper((UpdateClassificationRequestBodyOpField) obj);
            case 8:
                // Indices 8 and 9 cover collaboration updates, role first and status second.
                return new EnumWrapper((UpdateCollaborationByIdRequestBodyRoleField) obj);
            case 9:
                return new EnumWrapper((UpdateCollaborationByIdRequestBodyStatusField) obj);
            case 10:
                // Indices 10 to 12 cover file updates: lock access, download permission and
                // shared-link access.
                return new EnumWrapper((UpdateFileByIdRequestBodyLockAccessField) obj);
            case 11:
                return new EnumWrapper((UpdateFileByIdRequestBodyPermissionsCanDownloadField) obj);
            case 12:
                return new EnumWrapper((UpdateFileByIdRequestBodySharedLinkAccessField) obj);
            case 13:
                // Indices 13 and 14, and 19 and 20 for folders, pair a metadata operation with its
                // scope.
                return new EnumWrapper((UpdateFileMetadataByIdRequestBodyOpField) obj);
            case 14:
                return new EnumWrapper((UpdateFileMetadataByIdScope) obj);
            case 15:
                // Indices 15 and 21 both wrap a watermark imprint field, one for a file and one
                // for a folder.
                return new EnumWrapper((UpdateFileWatermarkRequestBodyWatermarkImprintField) obj);
            case 16:
                // Indices 16 to 18 cover folder updates: upload email access, shared-link access
                // and sync state.
                return new EnumWrapper((UpdateFolderByIdRequestBodyFolderUploadEmailAccessField) obj);
            case 17:
                return new EnumWrapper((UpdateFolderByIdRequestBodySharedLinkAccessField) obj);
            case 18:
                return new EnumWrapper((UpdateFolderByIdRequestBodySyncStateField) obj);
            case 19:
                return new EnumWrapper((UpdateFolderMetadataByIdRequestBodyOpField) obj);
            case 20:
                return new EnumWrapper((UpdateFolderMetadataByIdScope) obj);
            case 21:
                return new EnumWrapper((UpdateFolderWatermarkRequestBodyWatermarkImprintField) obj);
            case 22:
                // Indices 22 to 24 cover group invitability, member viewability and membership
                // role.
                return new EnumWrapper((UpdateGroupByIdRequestBodyInvitabilityLevelField) obj);
            case 23:
                return new EnumWrapper((UpdateGroupByIdRequestBodyMemberViewabilityLevelField) obj);
            case 24:
                return new EnumWrapper((UpdateGroupMembershipByIdRequestBodyRoleField) obj);
            case 25:
                // Indices 25 and 26 cover metadata template updates, operation then scope.
                return new EnumWrapper((UpdateMetadataTemplateRequestBodyOpField) obj);
            case 26:
                return new EnumWrapper((UpdateMetadataTemplateScope) obj);
            case 27:
                // Index 27, index 28 and the default handle shared-link access on a file, a folder
                // and a web link.
                return new EnumWrapper((UpdateSharedLinkOnFileRequestBodySharedLinkAccessField) obj);
            case 28:
                return new EnumWrapper((UpdateSharedLinkOnFolderRequestBodySharedLinkAccessField) obj);
            default:
                // Reached by 29 and by any value outside 0 to 28. A wrong index lands here and
                // throws at this cast if the argument is of another type.
                return new EnumWrapper((UpdateSharedLinkOnWebLinkRequestBodySharedLinkAccessField) obj);
        }
    }
}
