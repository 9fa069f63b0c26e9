/*
 * Tests an object against a fixed string using one of thirty Box SDK enum-field types, chosen by
 * fieldKind. test casts the object to the chosen type and returns the boolean from that type's
 * nested Deserializer.d, called with the stored string first and the object second. A single
 * instance always uses the same type and string, so it can serve as one
 * java.util.function.Predicate over many objects, for example in a stream filter.
 */
package unnamed;

import com.box.sdkgen.managers.webhooks.UpdateWebhookByIdRequestBodyTriggersField;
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
import com.box.sdkgen.schemas.v2025r0.weblinkreferencev2025r0.WeblinkReferenceV2025R0TypeField;
import com.box.sdkgen.schemas.v2026r0.userbasev2026r0.UserBaseV2026R0TypeField;
import com.box.sdkgen.schemas.webhook.WebhookTriggersField;
import com.box.sdkgen.schemas.webhookmini.WebhookMiniTargetTypeField;
import com.box.sdkgen.schemas.webhookmini.WebhookMiniTypeField;
import com.box.sdkgen.schemas.weblink.WebLinkAllowedSharedLinkAccessLevelsField;
import com.box.sdkgen.schemas.weblink.WebLinkItemStatusField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkAccessField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkEffectiveAccessField;
import com.box.sdkgen.schemas.weblink.WebLinkSharedLinkEffectivePermissionField;
import com.box.sdkgen.schemas.weblinkbase.WebLinkBaseTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesActionTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesIfRejectedActionTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesIfRejectedTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsOutcomesTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerScopeObjectTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerScopeTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerTriggerTypeField;
import com.box.sdkgen.schemas.workflow.WorkflowFlowsTriggerTypeField;

import java.util.function.Predicate;

public final class FieldDeserializerPredicate implements Predicate {
    // selects which field type the value is matched against
    public final int fieldKind;
    /**
     * The string given as the first argument of every d call in test.
     */
    public final String value;

    /**
     * The string comes first and the kind second here, the reverse of the order the fields are
     * assigned in.
     */
    public FieldDeserializerPredicate(String str, int i) {
        this.fieldKind = i;
        this.value = str;
    }

    /**
     * An object that is not of the type chosen by fieldKind makes the cast throw
     * ClassCastException before d runs. A null object passes the cast and reaches d as null.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean updateWebhookTriggersMatch;
        boolean uploadPartsOrderMatch;
        boolean uploadSessionTypeMatch;
        boolean userBaseTypeMatch;
        boolean userBaseV2025TypeMatch;
        boolean userBaseV2026TypeMatch;
        boolean userFullEnterpriseTypeMatch;
        boolean userFullRoleMatch;
        boolean userOrGroupReferenceTypeMatch;
        boolean userReferenceTypeMatch;
        boolean userStatusMatch;
        boolean usersOrderMatch;
        boolean allowedAccessLevelsMatch;
        boolean webLinkBaseTypeMatch;
        boolean webLinkItemStatusMatch;
        boolean sharedLinkAccessMatch;
        boolean effectiveAccessMatch;
        boolean effectivePermissionMatch;
        boolean webhookMiniTargetTypeMatch;
        boolean webhookMiniTypeMatch;
        boolean webhookTriggersMatch;
        boolean weblinkReferenceTypeMatch;
        boolean outcomesActionTypeMatch;
        boolean ifRejectedActionTypeMatch;
        boolean ifRejectedTypeMatch;
        boolean outcomesTypeMatch;
        boolean triggerScopeObjectTypeMatch;
        boolean triggerScopeTypeMatch;
        boolean triggerTriggerTypeMatch;
        boolean triggerTypeMatch;
        // Kinds 0 to 28 each name one type. Kind 29, and any negative or larger value, falls to
        // the default branch.
        switch (this.fieldKind) {
            case 0:
                // Kind 0: webhook-update request body triggers.
                updateWebhookTriggersMatch = UpdateWebhookByIdRequestBodyTriggersField.UpdateWebhookByIdRequestBodyTriggersFieldDeserializer.d(this.value, (UpdateWebhookByIdRequestBodyTriggersField) obj);
                return updateWebhookTriggersMatch;
            case 1:
                // Kind 1: upload-parts order direction.
                uploadPartsOrderMatch = UploadPartsOrderDirectionField.UploadPartsOrderDirectionFieldDeserializer.d(this.value, (UploadPartsOrderDirectionField) obj);
                return uploadPartsOrderMatch;
            case 2:
                // Kind 2: upload-session type.
                uploadSessionTypeMatch = UploadSessionTypeField.UploadSessionTypeFieldDeserializer.d(this.value, (UploadSessionTypeField) obj);
                return uploadSessionTypeMatch;
            case 3:
                // Kind 3: user-base type.
                userBaseTypeMatch = UserBaseTypeField.UserBaseTypeFieldDeserializer.d(this.value, (UserBaseTypeField) obj);
                return userBaseTypeMatch;
            case 4:
                // Kind 4: the V2025R0 variant of the user-base type, which is a different class
                // from kind 3, so the two are not interchangeable.
                userBaseV2025TypeMatch = UserBaseV2025R0TypeField.UserBaseV2025R0TypeFieldDeserializer.d(this.value, (UserBaseV2025R0TypeField) obj);
                return userBaseV2025TypeMatch;
            case 5:
                // Kind 5: the V2026R0 user-base type, again separate from kinds 3 and 4.
                userBaseV2026TypeMatch = UserBaseV2026R0TypeField.UserBaseV2026R0TypeFieldDeserializer.d(this.value, (UserBaseV2026R0TypeField) obj);
                return userBaseV2026TypeMatch;
            case 6:
                // Kind 6: enterprise type within the full user schema.
                userFullEnterpriseTypeMatch = UserFullEnterpriseTypeField.UserFullEnterpriseTypeFieldDeserializer.d(this.value, (UserFullEnterpriseTypeField) obj);
                return userFullEnterpriseTypeMatch;
            case 7:
                // Kind 7: role within the full user schema.
                userFullRoleMatch = UserFullRoleField.UserFullRoleFieldDeserializer.d(this.value, (UserFullRoleField) obj);
                return userFullRoleMatch;
            case 8:
                // Kind 8: V2025R0 user-or-group reference type.
                userOrGroupReferenceTypeMatch = UserOrGroupReferenceV2025R0TypeField.UserOrGroupReferenceV2025R0TypeFieldDeserializer.d(this.value, (UserOrGroupReferenceV2025R0TypeField) obj);
                return userOrGroupReferenceTypeMatch;
            case 9:
                // Kind 9: V2025R0 user reference type.
                userReferenceTypeMatch = UserReferenceV2025R0TypeField.UserReferenceV2025R0TypeFieldDeserializer.d(this.value, (UserReferenceV2025R0TypeField) obj);
                return userReferenceTypeMatch;
            case 10:
                // Kind 10: user status.
                userStatusMatch = UserStatusField.UserStatusFieldDeserializer.d(this.value, (UserStatusField) obj);
                return userStatusMatch;
            case 11:
                // Kind 11: users order direction. This is a different class from kind 1's
                // upload-parts direction, even though both are directions.
                usersOrderMatch = UsersOrderDirectionField.UsersOrderDirectionFieldDeserializer.d(this.value, (UsersOrderDirectionField) obj);
                return usersOrderMatch;
            case 12:
                // Kind 12: web link allowed shared-link access levels.
                allowedAccessLevelsMatch = WebLinkAllowedSharedLinkAccessLevelsField.WebLinkAllowedSharedLinkAccessLevelsFieldDeserializer.d(this.value, (WebLinkAllowedSharedLinkAccessLevelsField) obj);
                return allowedAccessLevelsMatch;
            case 13:
                // Kind 13: web-link-base type.
                webLinkBaseTypeMatch = WebLinkBaseTypeField.WebLinkBaseTypeFieldDeserializer.d(this.value, (WebLinkBaseTypeField) obj);
                return webLinkBaseTypeMatch;
            case 14:
                // Kind 14: web link item status.
                webLinkItemStatusMatch = WebLinkItemStatusField.WebLinkItemStatusFieldDeserializer.d(this.value, (WebLinkItemStatusField) obj);
                return webLinkItemStatusMatch;
            case 15:
                // Kind 15: web link shared-link access.
                sharedLinkAccessMatch = WebLinkSharedLinkAccessField.WebLinkSharedLinkAccessFieldDeserializer.d(this.value, (WebLinkSharedLinkAccessField) obj);
                return sharedLinkAccessMatch;
            case 16:
                // Kind 16: web link shared-link effective access. It is separate from kind 15, so
                // an object of one type fails the cast for the other.
                effectiveAccessMatch = WebLinkSharedLinkEffectiveAccessField.WebLinkSharedLinkEffectiveAccessFieldDeserializer.d(this.value, (WebLinkSharedLinkEffectiveAccessField) obj);
                return effectiveAccessMatch;
            case 17:
                // Kind 17: web link shared-link effective permission.
                effectivePermissionMatch = WebLinkSharedLinkEffectivePermissionField.WebLinkSharedLinkEffectivePermissionFieldDeserializer.d(this.value, (WebLinkSharedLinkEffectivePermissionField) obj);
                return effectivePermissionMatch;
            case 18:
                // Kind 18: webhook-mini target type.
                webhookMiniTargetTypeMatch = WebhookMiniTargetTypeField.WebhookMiniTargetTypeFieldDeserializer.d(this.value, (WebhookMiniTargetTypeField) obj);
                return webhookMiniTargetTypeMatch;
            case 19:
                // Kind 19: webhook-mini type.
                webhookMiniTypeMatch = WebhookMiniTypeField.WebhookMiniTypeFieldDeserializer.d(this.value, (WebhookMiniTypeField) obj);
                return webhookMiniTypeMatch;
            case 20:
                // Kind 20: webhook triggers, a different class from kind 0's request-body
                // triggers.
                webhookTriggersMatch = WebhookTriggersField.WebhookTriggersFieldDeserializer.d(this.value, (WebhookTriggersField) obj);
                return webhookTriggersMatch;
            case 21:
                // Kind 21: V2025R0 weblink reference type.
                weblinkReferenceTypeMatch = WeblinkReferenceV2025R0TypeField.WeblinkReferenceV2025R0TypeFieldDeserializer.d(this.value, (WeblinkReferenceV2025R0TypeField) obj);
                return weblinkReferenceTypeMatch;
            case 22:
                // Kind 22: workflow flow outcome action type.
                outcomesActionTypeMatch = WorkflowFlowsOutcomesActionTypeField.WorkflowFlowsOutcomesActionTypeFieldDeserializer.d(this.value, (WorkflowFlowsOutcomesActionTypeField) obj);
                return outcomesActionTypeMatch;
            case 23:
                // Kind 23: workflow flow outcome if-rejected action type.
                ifRejectedActionTypeMatch = WorkflowFlowsOutcomesIfRejectedActionTypeField.WorkflowFlowsOutcomesIfRejectedActionTypeFieldDeserializer.d(this.value, (WorkflowFlowsOutcomesIfRejectedActionTypeField) obj);
                return ifRejectedActionTypeMatch;
            case 24:
                // Kind 24: workflow flow outcome if-rejected type.
                ifRejectedTypeMatch = WorkflowFlowsOutcomesIfRejectedTypeField.WorkflowFlowsOutcomesIfRejectedTypeFieldDeserializer.d(this.value, (WorkflowFlowsOutcomesIfRejectedTypeField) obj);
                return ifRejectedTypeMatch;
            case 25:
                // Kind 25: workflow flow outcome type.
                outcomesTypeMatch = WorkflowFlowsOutcomesTypeField.WorkflowFlowsOutcomesTypeFieldDeserializer.d(this.value, (WorkflowFlowsOutcomesTypeField) obj);
                return outcomesTypeMatch;
            case 26:
                // Kind 26: workflow trigger scope object type.
                triggerScopeObjectTypeMatch = WorkflowFlowsTriggerScopeObjectTypeField.WorkflowFlowsTriggerScopeObjectTypeFieldDeserializer.d(this.value, (WorkflowFlowsTriggerScopeObjectTypeField) obj);
                return triggerScopeObjectTypeMatch;
            case 27:
                // Kind 27: workflow trigger scope type.
                triggerScopeTypeMatch = WorkflowFlowsTriggerScopeTypeField.WorkflowFlowsTriggerScopeTypeFieldDeserializer.d(this.value, (WorkflowFlowsTriggerScopeTypeField) obj);
                return triggerScopeTypeMatch;
            case 28:
                // Kind 28: workflow trigger's trigger type.
                triggerTriggerTypeMatch = WorkflowFlowsTriggerTriggerTypeField.WorkflowFlowsTriggerTriggerTypeFieldDeserializer.d(this.value, (WorkflowFlowsTriggerTriggerTypeField) obj);
                return triggerTriggerTypeMatch;
            default:
                // Kind 29 and every unlisted value: workflow trigger type. For example, kind 30 or
                // -1 also casts to this type.
                triggerTypeMatch = WorkflowFlowsTriggerTypeField.WorkflowFlowsTriggerTypeFieldDeserializer.d(this.value, (WorkflowFlowsTriggerTypeField) obj);
                return triggerTypeMatch;
        }
    }
}
