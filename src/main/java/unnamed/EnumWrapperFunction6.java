/*
 * Wraps an enum field value in a new EnumWrapper, casting the input to one of thirty enum field
 * types chosen by the integer kind given at construction. Kinds 0 to 28 each name one type,
 * roughly in alphabetical order of type name. Every other kind, including 29 and negatives, uses
 * the default type. The cast throws ClassCastException when the object does not match the type for
 * its kind. A null input passes the cast unchanged and goes to the EnumWrapper constructor.
 */
package unnamed;

import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyFileTypeField;
import com.box.sdkgen.managers.skills.UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceEnterpriseTypeField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceStatusField;
import com.box.sdkgen.schemas.termsofservice.TermsOfServiceTosTypeField;
import com.box.sdkgen.schemas.termsofserviceuserstatus.TermsOfServiceUserStatusTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardSkillTypeField;
import com.box.sdkgen.schemas.timelineskillcard.TimelineSkillCardTypeField;
import com.box.sdkgen.schemas.trackingcode.TrackingCodeTypeField;
import com.box.sdkgen.schemas.transcriptskillcard.TranscriptSkillCardInvocationTypeField;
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
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFunction6 implements Function {
    /**
     * Selects the target type in apply; it is final, so one instance always wraps the same type.
     */
    public final int kind;

    public EnumWrapperFunction6(int kind) {
        this.kind = kind;
    }

    /**
     * Each call allocates a fresh EnumWrapper; nothing is cached or reused between calls.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3 cover the terms of service enterprise, status and type fields, plus the
            // terms of service user status type field.
            case 0:
                return new EnumWrapper((TermsOfServiceEnterpriseTypeField) obj);
            case 1:
                return new EnumWrapper((TermsOfServiceStatusField) obj);
            case 2:
                return new EnumWrapper((TermsOfServiceTosTypeField) obj);
            case 3:
                return new EnumWrapper((TermsOfServiceUserStatusTypeField) obj);
            // Kinds 4 to 7 are the timeline skill card invocation, skill card, skill and card type
            // fields; kinds 9 to 12 repeat the same four for transcript skill cards.
            case 4:
                return new EnumWrapper((TimelineSkillCardInvocationTypeField) obj);
            case 5:
                return new EnumWrapper((TimelineSkillCardSkillCardTypeField) obj);
            case 6:
                return new EnumWrapper((TimelineSkillCardSkillTypeField) obj);
            case 7:
                return new EnumWrapper((TimelineSkillCardTypeField) obj);
            // Kind 8, the tracking code type field, sits between the two skill card groups,
            // matching the alphabetical order of the type names.
            case 8:
                return new EnumWrapper((TrackingCodeTypeField) obj);
            case 9:
                return new EnumWrapper((TranscriptSkillCardInvocationTypeField) obj);
            case 10:
                return new EnumWrapper((TranscriptSkillCardSkillCardTypeField) obj);
            case 11:
                return new EnumWrapper((TranscriptSkillCardSkillTypeField) obj);
            case 12:
                return new EnumWrapper((TranscriptSkillCardTypeField) obj);
            // Kinds 13 to 27 cover trashed files, folders and web links, five per item kind, in
            // this order within each group: item status, path collection entries type, restored
            // item status, restored type and plain type.
            case 13:
                return new EnumWrapper((TrashFileItemStatusField) obj);
            case 14:
                return new EnumWrapper((TrashFilePathCollectionEntriesTypeField) obj);
            case 15:
                return new EnumWrapper((TrashFileRestoredItemStatusField) obj);
            case 16:
                return new EnumWrapper((TrashFileRestoredTypeField) obj);
            case 17:
                return new EnumWrapper((TrashFileTypeField) obj);
            case 18:
                return new EnumWrapper((TrashFolderItemStatusField) obj);
            case 19:
                return new EnumWrapper((TrashFolderPathCollectionEntriesTypeField) obj);
            case 20:
                return new EnumWrapper((TrashFolderRestoredItemStatusField) obj);
            case 21:
                return new EnumWrapper((TrashFolderRestoredTypeField) obj);
            case 22:
                return new EnumWrapper((TrashFolderTypeField) obj);
            case 23:
                return new EnumWrapper((TrashWebLinkItemStatusField) obj);
            case 24:
                return new EnumWrapper((TrashWebLinkPathCollectionEntriesTypeField) obj);
            case 25:
                return new EnumWrapper((TrashWebLinkRestoredItemStatusField) obj);
            case 26:
                return new EnumWrapper((TrashWebLinkRestoredTypeField) obj);
            case 27:
                return new EnumWrapper((TrashWebLinkTypeField) obj);
            // Kind 28 and the default handle the update-all-skill-cards request body file type and
            // file version type fields.
            case 28:
                return new EnumWrapper((UpdateAllSkillCardsOnFileRequestBodyFileTypeField) obj);
            // Any kind outside 0 to 28 reaches this branch, so the version type field is the
            // fallback for unexpected kinds as well as for 29.
            default:
                return new EnumWrapper((UpdateAllSkillCardsOnFileRequestBodyFileVersionTypeField) obj);
        }
    }
}
