/*
 * Builds a java.util.function.Predicate from a fixed string and a type number covering thirty Box
 * SDK enum field types. test casts its argument to the field type the number selects and returns
 * the boolean that the type's nested deserializer class gives from d(value, field). Only the cast
 * and the called class change between cases; the same value goes to each one.
 */
package unnamed;

import com.box.sdkgen.managers.classifications.UpdateClassificationRequestBodyFieldKeyField;
import com.box.sdkgen.managers.classifications.UpdateClassificationRequestBodyOpField;
import com.box.sdkgen.managers.fileclassifications.UpdateClassificationOnFileRequestBodyOpField;
import com.box.sdkgen.managers.fileclassifications.UpdateClassificationOnFileRequestBodyPathField;
import com.box.sdkgen.managers.folderclassifications.UpdateClassificationOnFolderRequestBodyOpField;
import com.box.sdkgen.managers.folderclassifications.UpdateClassificationOnFolderRequestBodyPathField;
import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyFileTypeField;
import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeField;
import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyStatusField;
import com.box.sdkgen.managers.skills.UpdateBoxSkillCardsOnFileRequestBodyOpField;
import com.box.sdkgen.managers.usercollaborations.UpdateCollaborationByIdRequestBodyRoleField;
import com.box.sdkgen.managers.usercollaborations.UpdateCollaborationByIdRequestBodyStatusField;
import com.box.sdkgen.schemas.transcriptskillcard.TranscriptSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.transcriptskillcard.TranscriptSkillCardSkillTypeField;
import com.box.sdkgen.schemas.transcriptskillcard.TranscriptSkillCardTypeField;
import com.box.sdkgen.schemas.trashfile.TrashFileItemStatusField;
import com.box.sdkgen.schemas.trashfile.TrashFilePathCollectionEntriesTypeField;
import com.box.sdkgen.schemas.trashfile.TrashFileTypeField;
import com.box.sdkgen.schemas.trashfilerestored.TrashFileRestoredItemStatusField;
import com.box.sdkgen.schemas.trashfilerestored.TrashFileRestoredTypeField;
import com.box.sdkgen.schemas.trashfolder.TrashFolderItemStatusField;
import com.box.sdkgen.schemas.trashfolder.TrashFolderPathCollectionEntriesTypeField;
import com.box.sdkgen.schemas.trashfolder.TrashFolderTypeField;
import com.box.sdkgen.schemas.trashfolderrestored.TrashFolderRestoredItemStatusField;
import com.box.sdkgen.schemas.trashfolderrestored.TrashFolderRestoredTypeField;
import com.box.sdkgen.schemas.trashweblink.TrashWebLinkItemStatusField;
import com.box.sdkgen.schemas.trashweblink.TrashWebLinkPathCollectionEntriesTypeField;
import com.box.sdkgen.schemas.trashweblink.TrashWebLinkTypeField;
import com.box.sdkgen.schemas.trashweblinkrestored.TrashWebLinkRestoredItemStatusField;
import com.box.sdkgen.schemas.trashweblinkrestored.TrashWebLinkRestoredTypeField;

import java.util.function.Predicate;

public final class FieldTypeMatcher implements Predicate {

    /**
     * Cases 0 to 28 are fixed, and any other int, negative ones included, selects the
     * collaboration status field in the default branch.
     */
    public final int type;
    /**
     * Passed unchanged as the first argument of each d call; the field is final and set only in
     * the constructor.
     */
    public final String value;

    public FieldTypeMatcher(String str, int i) {
        this.type = i;
        this.value = str;
    }

    /**
     * The argument must be an instance of the current case's field type, or the cast throws
     * ClassCastException before d runs; with type 3, for example, it must be a
     * TrashFileItemStatusField. Case numbers follow the alphabetical order of the class names, so
     * a type's number can be found from its name.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            // Cases 0 to 2 cover the three type fields of the transcript skill card schema.
            case 0:
                return TranscriptSkillCardSkillCardTypeField.TranscriptSkillCardSkillCardTypeFieldDeserializer.d(this.value, (TranscriptSkillCardSkillCardTypeField) obj);
            case 1:
                return TranscriptSkillCardSkillTypeField.TranscriptSkillCardSkillTypeFieldDeserializer.d(this.value, (TranscriptSkillCardSkillTypeField) obj);
            case 2:
                return TranscriptSkillCardTypeField.TranscriptSkillCardTypeFieldDeserializer.d(this.value, (TranscriptSkillCardTypeField) obj);
            // Cases 3 to 17 cover the trash schemas for file, folder and web link: item status,
            // path collection entry type and type for trashed items, and item status and type for
            // restored ones, giving 15 cases.
            case 3:
                return TrashFileItemStatusField.TrashFileItemStatusFieldDeserializer.d(this.value, (TrashFileItemStatusField) obj);
            case 4:
                return TrashFilePathCollectionEntriesTypeField.TrashFilePathCollectionEntriesTypeFieldDeserializer.d(this.value, (TrashFilePathCollectionEntriesTypeField) obj);
            case 5:
                return TrashFileRestoredItemStatusField.TrashFileRestoredItemStatusFieldDeserializer.d(this.value, (TrashFileRestoredItemStatusField) obj);
            case 6:
                return TrashFileRestoredTypeField.TrashFileRestoredTypeFieldDeserializer.d(this.value, (TrashFileRestoredTypeField) obj);
            case 7:
                return TrashFileTypeField.TrashFileTypeFieldDeserializer.d(this.value, (TrashFileTypeField) obj);
            case 8:
                return TrashFolderItemStatusField.TrashFolderItemStatusFieldDeserializer.d(this.value, (TrashFolderItemStatusField) obj);
            case 9:
                return TrashFolderPathCollectionEntriesTypeField.TrashFolderPathCollectionEntriesTypeFieldDeserializer.d(this.value, (TrashFolderPathCollectionEntriesTypeField) obj);
            case 10:
                return TrashFolderRestoredItemStatusField.TrashFolderRestoredItemStatusFieldDeserializer.d(this.value, (TrashFolderRestoredItemStatusField) obj);
            case 11:
                return TrashFolderRestoredTypeField.TrashFolderRestoredTypeFieldDeserializer.d(this.value, (TrashFolderRestoredTypeField) obj);
            case 12:
                return TrashFolderTypeField.TrashFolderTypeFieldDeserializer.d(this.value, (TrashFolderTypeField) obj);
            case 13:
                return TrashWebLinkItemStatusField.TrashWebLinkItemStatusFieldDeserializer.d(this.value, (TrashWebLinkItemStatusField) obj);
            case 14:
                return TrashWebLinkPathCollectionEntriesTypeField.TrashWebLinkPathCollectionEntriesTypeFieldDeserializer.d(this.value, (TrashWebLinkPathCollectionEntriesTypeField) obj);
            case 15:
                return TrashWebLinkRestoredItemStatusField.TrashWebLinkRestoredItemStatusFieldDeserializer.d(this.value, (TrashWebLinkRestoredItemStatusField) obj);
            case 16:
                return TrashWebLinkRestoredTypeField.TrashWebLinkRestoredTypeFieldDeserializer.d(this.value, (TrashWebLinkRestoredTypeField) obj);
            case 17:
                return TrashWebLinkTypeField.TrashWebLinkTypeFieldDeserializer.d(this.value, (TrashWebLinkTypeField) obj);
            // Cases 18 to 21 cover skills request bodies: file type, file version type and status
            // for updating all skill cards, then the op field for updating skill cards on a file.
            case 18:
                return UpdateAllSkillCardsOnFileRequestBodyFileTypeField.UpdateAllSkillCardsOnFileRequestBodyFileTypeFieldDeserializer.d(this.value, (UpdateAllSkillCardsOnFileRequestBodyFileTypeField) obj);
            case 19:
                return UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeField.UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeFieldDeserializer.d(this.value, (UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeField) obj);
            case 20:
                return UpdateAllSkillCardsOnFileRequestBodyStatusField.UpdateAllSkillCardsOnFileRequestBodyStatusFieldDeserializer.d(this.value, (UpdateAllSkillCardsOnFileRequestBodyStatusField) obj);
            case 21:
                return UpdateBoxSkillCardsOnFileRequestBodyOpField.UpdateBoxSkillCardsOnFileRequestBodyOpFieldDeserializer.d(this.value, (UpdateBoxSkillCardsOnFileRequestBodyOpField) obj);
            // Cases 22 to 27 cover classification request bodies: op and path for files, op and
            // path for folders, then field key and op for the general classification update.
            case 22:
                return UpdateClassificationOnFileRequestBodyOpField.UpdateClassificationOnFileRequestBodyOpFieldDeserializer.d(this.value, (UpdateClassificationOnFileRequestBodyOpField) obj);
            case 23:
                return UpdateClassificationOnFileRequestBodyPathField.UpdateClassificationOnFileRequestBodyPathFieldDeserializer.d(this.value, (UpdateClassificationOnFileRequestBodyPathField) obj);
            case 24:
                return UpdateClassificationOnFolderRequestBodyOpField.UpdateClassificationOnFolderRequestBodyOpFieldDeserializer.d(this.value, (UpdateClassificationOnFolderRequestBodyOpField) obj);
            case 25:
                return UpdateClassificationOnFolderRequestBodyPathField.UpdateClassificationOnFolderRequestBodyPathFieldDeserializer.d(this.value, (UpdateClassificationOnFolderRequestBodyPathField) obj);
            case 26:
                return UpdateClassificationRequestBodyFieldKeyField.UpdateClassificationRequestBodyFieldKeyFieldDeserializer.d(this.value, (UpdateClassificationRequestBodyFieldKeyField) obj);
            case 27:
                return UpdateClassificationRequestBodyOpField.UpdateClassificationRequestBodyOpFieldDeserializer.d(this.value, (UpdateClassificationRequestBodyOpField) obj);
            // Case 28 and the default cover the role and status fields of a collaboration update
            // by id; any type outside 0 to 28 reaches the status field rather than failing.
            case 28:
                return UpdateCollaborationByIdRequestBodyRoleField.UpdateCollaborationByIdRequestBodyRoleFieldDeserializer.d(this.value, (UpdateCollaborationByIdRequestBodyRoleField) obj);
            default:
                return UpdateCollaborationByIdRequestBodyStatusField.UpdateCollaborationByIdRequestBodyStatusFieldDeserializer.d(this.value, (UpdateCollaborationByIdRequestBodyStatusField) obj);
        }
    }
}
