/*
 * Serves as a java.util.function.Function whose conversion is chosen by an integer fixed at
 * construction, so one class supplies the mapping step for many schema enum types. Most variants
 * wrap a value of one specific enum field type in a new EnumWrapper, and the cast in each case
 * makes a value of the wrong type fail with ClassCastException. Variants 9 to 11 differ: one wraps
 * any Enum, one unwraps an EnumWrapper to its string, and one converts a whole List. The class
 * holds no mutable state beyond the variant.
 */
package unnamed;

import com.box.sdkgen.schemas.emailalias.EmailAliasTypeField;
import com.box.sdkgen.schemas.enterprisebase.EnterpriseBaseTypeField;
import com.box.sdkgen.schemas.event.EventEventTypeField;
import com.box.sdkgen.schemas.eventsource.EventSourceItemTypeField;
import com.box.sdkgen.schemas.file.FileItemStatusField;
import com.box.sdkgen.schemas.file.FileSharedLinkAccessField;
import com.box.sdkgen.schemas.file.FileSharedLinkEffectiveAccessField;
import com.box.sdkgen.schemas.filebase.FileBaseTypeField;
import com.box.sdkgen.schemas.filefull.FileFullAllowedInviteeRolesField;
import com.box.sdkgen.schemas.filefull.FileFullAllowedSharedLinkAccessLevelsField;
import com.box.sdkgen.schemas.filefull.FileFullExpiringEmbedLinkTokenTypeField;
import com.box.sdkgen.schemas.filefull.FileFullLockAppTypeField;
import com.box.sdkgen.schemas.filefull.FileFullLockTypeField;
import com.box.sdkgen.schemas.filefull.FileFullRepresentationsEntriesStatusStateField;
import com.box.sdkgen.schemas.filefull.FileFullSharedLinkPermissionOptionsField;
import com.box.sdkgen.schemas.filerequest.FileRequestStatusField;
import com.box.sdkgen.schemas.filerequest.FileRequestTypeField;
import com.box.sdkgen.schemas.filerequestcopyrequest.FileRequestCopyRequestFolderTypeField;
import com.box.sdkgen.schemas.filerequestupdaterequest.FileRequestUpdateRequestStatusField;
import com.box.sdkgen.schemas.v2025r0.docgenbatchbasev2025r0.DocGenBatchBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.docgenbatchcreaterequestv2025r0.DocGenBatchCreateRequestV2025R0DestinationFolderTypeField;
import com.box.sdkgen.schemas.v2025r0.docgenjobbasev2025r0.DocGenJobBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.docgenjobv2025r0.DocGenJobV2025R0StatusField;
import com.box.sdkgen.schemas.v2025r0.docgentagv2025r0.DocGenTagV2025R0TagTypeField;
import com.box.sdkgen.schemas.v2025r0.enterpriseconfigurationv2025r0.EnterpriseConfigurationV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.enterprisereferencev2025r0.EnterpriseReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.filereferencev2025r0.FileReferenceV2025R0TypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.List;
import java.util.function.Function;

public final class EnumWrapperFactory3 implements Function {
    /**
     * Values 0 to 28 have their own case; every other value, negative ones included, falls to the
     * FileSharedLinkEffectiveAccessField case.
     */
    public final int variant;

    public EnumWrapperFactory3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object value) {
        // The cases run roughly in order of the wrapped type's simple name. The number is the only
        // link between a caller and its conversion, so renumbering cases changes what every
        // existing instance does.
        switch (this.variant) {
            case 0:
                return new EnumWrapper((DocGenBatchBaseV2025R0TypeField) value);
            case 1:
                return new EnumWrapper((DocGenBatchCreateRequestV2025R0DestinationFolderTypeField) value);
            case 2:
                return new EnumWrapper((DocGenJobBaseV2025R0TypeField) value);
            case 3:
                return new EnumWrapper((DocGenJobV2025R0StatusField) value);
            case 4:
                return new EnumWrapper((DocGenTagV2025R0TagTypeField) value);
            case 5:
                return new EnumWrapper((EmailAliasTypeField) value);
            case 6:
                return new EnumWrapper((EnterpriseBaseTypeField) value);
            case 7:
                return new EnumWrapper((EnterpriseConfigurationV2025R0TypeField) value);
            case 8:
                return new EnumWrapper((EnterpriseReferenceV2025R0TypeField) value);
            case 9:
                // Unlike the typed cases, this accepts any Enum through EnumWrapper.a, so no
                // enum-specific cast applies; a value that is not an Enum still throws
                // ClassCastException.
                return EnumWrapper.a((Enum) value);
            case 10:
                // The only reverse conversion: it takes an EnumWrapper and returns its string
                // value, so the result type differs from every other case.
                return ((EnumWrapper) value).getStringValue();
            case 11:
                // Hands a whole List to EnumWrapper.wrapListOfEnums rather than wrapping a single
                // constant.
                return EnumWrapper.wrapListOfEnums((List) value);
            case 12:
                return new EnumWrapper((EventEventTypeField) value);
            case 13:
                return new EnumWrapper((EventSourceItemTypeField) value);
            case 14:
                return new EnumWrapper((FileBaseTypeField) value);
            case 15:
                return new EnumWrapper((FileFullAllowedInviteeRolesField) value);
            case 16:
                return new EnumWrapper((FileFullAllowedSharedLinkAccessLevelsField) value);
            case 17:
                return new EnumWrapper((FileFullExpiringEmbedLinkTokenTypeField) value);
            case 18:
                return new EnumWrapper((FileFullLockAppTypeField) value);
            case 19:
                return new EnumWrapper((FileFullLockTypeField) value);
            case 20:
                return new EnumWrapper((FileFullRepresentationsEntriesStatusStateField) value);
            case 21:
                return new EnumWrapper((FileFullSharedLinkPermissionOptionsField) value);
            case 22:
                return new EnumWrapper((FileItemStatusField) value);
            case 23:
                return new EnumWrapper((FileReferenceV2025R0TypeField) value);
            case 24:
                return new EnumWrapper((FileRequestCopyRequestFolderTypeField) value);
            case 25:
                return new EnumWrapper((FileRequestStatusField) value);
            case 26:
                return new EnumWrapper((FileRequestTypeField) value);
            case 27:
                return new EnumWrapper((FileRequestUpdateRequestStatusField) value);
            case 28:
                return new EnumWrapper((FileSharedLinkAccessField) value);
            // Catches every variant not listed above; a value that is not a
            // FileSharedLinkEffectiveAccessField fails on the cast.
            default:
                return new EnumWrapper((FileSharedLinkEffectiveAccessField) value);
        }
    }
}
