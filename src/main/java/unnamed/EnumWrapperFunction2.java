/*
 * Acts as a converter function whose target type is fixed by the kind given at construction. apply
 * casts its argument to one of the Box SDK enum field types and wraps it in a new EnumWrapper.
 * Kind 22 differs from every other branch: it passes the argument unchanged to
 * UtilsManager.convertToString and returns that result instead of a wrapper. One instance handles
 * one type, so the chosen kind must match the values the function is applied to; a mismatched
 * argument throws ClassCastException before any wrapper is built.
 */
package unnamed;

import com.box.sdkgen.internal.utils.UtilsManager;
import com.box.sdkgen.managers.shieldinformationbarriers.UpdateShieldInformationBarrierStatusRequestBodyStatusField;
import com.box.sdkgen.managers.storagepolicyassignments.UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeField;
import com.box.sdkgen.managers.taskassignments.UpdateTaskAssignmentByIdRequestBodyResolutionStateField;
import com.box.sdkgen.managers.tasks.UpdateTaskByIdRequestBodyActionField;
import com.box.sdkgen.managers.tasks.UpdateTaskByIdRequestBodyCompletionRuleField;
import com.box.sdkgen.managers.termsofservices.UpdateTermsOfServiceByIdRequestBodyStatusField;
import com.box.sdkgen.managers.users.UpdateUserByIdRequestBodyRoleField;
import com.box.sdkgen.managers.users.UpdateUserByIdRequestBodyStatusField;
import com.box.sdkgen.managers.webhooks.UpdateWebhookByIdRequestBodyTargetTypeField;
import com.box.sdkgen.managers.webhooks.UpdateWebhookByIdRequestBodyTriggersField;
import com.box.sdkgen.managers.weblinks.UpdateWebLinkByIdRequestBodySharedLinkAccessField;
import com.box.sdkgen.schemas.uploadparts.UploadPartsOrderDirectionField;
import com.box.sdkgen.schemas.uploadsession.UploadSessionTypeField;
import com.box.sdkgen.schemas.user.UserStatusField;
import com.box.sdkgen.schemas.userbase.UserBaseTypeField;
import com.box.sdkgen.schemas.userfull.UserFullEnterpriseTypeField;
import com.box.sdkgen.schemas.userfull.UserFullRoleField;
import com.box.sdkgen.schemas.users.UsersOrderDirectionField;
import com.box.sdkgen.schemas.v2025r0.userbasev2025r0.UserBaseV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.userorgroupreferencev2025r0.UserOrGroupReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2025r0.userreferencev2025r0.UserReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2026r0.userbasev2026r0.UserBaseV2026R0TypeField;
import com.box.sdkgen.schemas.webhookmini.WebhookMiniTargetTypeField;
import com.box.sdkgen.schemas.weblink.WebLinkAllowedSharedLinkAccessLevelsField;
import com.box.sdkgen.schemas.weblink.WebLinkItemStatusField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkAccessField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkEffectiveAccessField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkEffectivePermissionField;
import com.box.sdkgen.schemas.weblinkbase.WebLinkBaseTypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

public final class EnumWrapperFunction2 implements Function {
    /**
     * Index into the switch in apply. Kinds 0 to 21 and 23 to 28 map to specific enum types in the
     * order listed there, and 22 converts to a string. Every other int, negatives included, falls
     * to the webhook-mini target type.
     */
    public final int kind;

    public EnumWrapperFunction2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Each cast only checks the runtime type; a null argument passes any cast and
                // reaches the EnumWrapper constructor as null.
                return new EnumWrapper<>((UpdateShieldInformationBarrierStatusRequestBodyStatusField) obj);
            case 1:
                return new EnumWrapper<>((UpdateStoragePolicyAssignmentByIdRequestBodyStoragePolicyTypeField) obj);
            case 2:
                return new EnumWrapper<>((UpdateTaskAssignmentByIdRequestBodyResolutionStateField) obj);
            case 3:
                return new EnumWrapper<>((UpdateTaskByIdRequestBodyActionField) obj);
            case 4:
                return new EnumWrapper<>((UpdateTaskByIdRequestBodyCompletionRuleField) obj);
            case 5:
                return new EnumWrapper<>((UpdateTermsOfServiceByIdRequestBodyStatusField) obj);
            case 6:
                return new EnumWrapper<>((UpdateUserByIdRequestBodyRoleField) obj);
            case 7:
                return new EnumWrapper<>((UpdateUserByIdRequestBodyStatusField) obj);
            case 8:
                return new EnumWrapper<>((UpdateWebLinkByIdRequestBodySharedLinkAccessField) obj);
            case 9:
                // Kinds 9 and 10 both belong to webhook updates but wrap different fields: the
                // target type and the triggers.
                return new EnumWrapper<>((UpdateWebhookByIdRequestBodyTargetTypeField) obj);
            case 10:
                return new EnumWrapper<>((UpdateWebhookByIdRequestBodyTriggersField) obj);
            case 11:
                return new EnumWrapper<>((UploadPartsOrderDirectionField) obj);
            case 12:
                return new EnumWrapper<>((UploadSessionTypeField) obj);
            case 13:
                // Kinds 13 to 15 cover the base user type field and its two versioned variants,
                // which are distinct classes, so each needs its own kind.
                return new EnumWrapper<>((UserBaseTypeField) obj);
            case 14:
                return new EnumWrapper<>((UserBaseV2025R0TypeField) obj);
            case 15:
                return new EnumWrapper<>((UserBaseV2026R0TypeField) obj);
            case 16:
                return new EnumWrapper<>((UserFullEnterpriseTypeField) obj);
            case 17:
                return new EnumWrapper<>((UserFullRoleField) obj);
            case 18:
                return new EnumWrapper<>((UserOrGroupReferenceV2025R0TypeField) obj);
            case 19:
                return new EnumWrapper<>((UserReferenceV2025R0TypeField) obj);
            case 20:
                return new EnumWrapper<>((UserStatusField) obj);
            case 21:
                return new EnumWrapper<>((UsersOrderDirectionField) obj);
            case 22:
                // The only branch that builds no EnumWrapper; the object is passed to
                // convertToString without a cast, so any type is accepted.
                return UtilsManager.convertToString(obj);
            case 23:
                // Kinds 23 to 28 cover web link fields: 24 is the base type, and the rest belong
                // to the full web link schema.
                return new EnumWrapper<>((WebLinkAllowedSharedLinkAccessLevelsField) obj);
            case 24:
                return new EnumWrapper<>((WebLinkBaseTypeField) obj);
            case 25:
                return new EnumWrapper<>((WebLinkItemStatusField) obj);
            case 26:
                return new EnumWrapper<>((WebLinkSharedLinkAccessField) obj);
            case 27:
                return new EnumWrapper<>((WebLinkSharedLinkEffectiveAccessField) obj);
            case 28:
                return new EnumWrapper<>((WebLinkSharedLinkEffectivePermissionField) obj);
            default:
                // Reached for 29 and above as well as for negative kinds, so an out-of-range kind
                // becomes a webhook-mini target-type conversion without any error.
                return new EnumWrapper<>((WebhookMiniTargetTypeField) obj);
        }
    }
}
