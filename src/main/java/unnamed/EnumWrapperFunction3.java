/*
 * Maps a value to its serialisable form, and kind, fixed at construction, chooses the conversion.
 * Most kinds wrap a Box SDK enum field of one request or schema type in an EnumWrapper. Kind 22
 * passes a Character to DaitchMokotoffSoundex.b, and kind 23 passes a Map.Entry to
 * DefaultNetworkClient.f. Each instance therefore applies one conversion to every value it sees,
 * and the argument must have the type its kind expects.
 */
package unnamed;

import com.box.sdkgen.managers.filemetadata.DeleteFileMetadataByIdScope;
import com.box.sdkgen.managers.foldermetadata.DeleteFolderMetadataByIdScope;
import com.box.sdkgen.managers.metadatatemplates.DeleteMetadataTemplateScope;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyDispositionActionField;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyPolicyTypeField;
import com.box.sdkgen.managers.retentionpolicies.CreateRetentionPolicyRequestBodyRetentionTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentmembers.CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentmembers.CreateShieldInformationBarrierSegmentMemberRequestBodyTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.managers.shieldinformationbarriersegmentrestrictions.CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeField;
import com.box.sdkgen.managers.storagepolicyassignments.CreateStoragePolicyAssignmentRequestBodyAssignedToTypeField;
import com.box.sdkgen.managers.storagepolicyassignments.CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeField;
import com.box.sdkgen.managers.taskassignments.CreateTaskAssignmentRequestBodyTaskTypeField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyActionField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyCompletionRuleField;
import com.box.sdkgen.managers.tasks.CreateTaskRequestBodyItemTypeField;
import com.box.sdkgen.managers.termsofservices.CreateTermsOfServiceRequestBodyStatusField;
import com.box.sdkgen.managers.termsofservices.CreateTermsOfServiceRequestBodyTosTypeField;
import com.box.sdkgen.managers.termsofserviceuserstatuses.CreateTermsOfServiceStatusForUserRequestBodyTosTypeField;
import com.box.sdkgen.managers.termsofserviceuserstatuses.CreateTermsOfServiceStatusForUserRequestBodyUserTypeField;
import com.box.sdkgen.managers.users.CreateUserRequestBodyRoleField;
import com.box.sdkgen.managers.users.CreateUserRequestBodyStatusField;
import com.box.sdkgen.managers.webhooks.CreateWebhookRequestBodyTargetTypeField;
import com.box.sdkgen.managers.webhooks.CreateWebhookRequestBodyTriggersField;
import com.box.sdkgen.networking.defaultnetworkclient.DefaultNetworkClient;
import com.box.sdkgen.schemas.devicepinner.DevicePinnerTypeField;
import com.box.sdkgen.schemas.devicepinners.DevicePinnersOrderByField;
import com.box.sdkgen.schemas.devicepinners.DevicePinnersOrderDirectionField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;

public final class EnumWrapperFunction3 implements Function {
    public EnumWrapperFunction3(int i) {
        // Any int is accepted. Values outside 0 to 28 all fall to the default branch.
        this.kind = i;
    }

    /**
     * Read on each apply call. Because it is final, the instance keeps one conversion for its
     * whole lifetime.
     */
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        // Each branch's cast throws ClassCastException when the argument has another type, for
        // example a CreateTaskRequestBodyActionField given to a kind 0 instance. A null argument
        // passes every cast.
        switch (kind) {
            case 0:
                // Kinds 0 to 2 cover the three enum fields of a create-retention-policy request
                // body.
                return new EnumWrapper((CreateRetentionPolicyRequestBodyDispositionActionField) obj);
            case 1:
                return new EnumWrapper((CreateRetentionPolicyRequestBodyPolicyTypeField) obj);
            case 2:
                return new EnumWrapper((CreateRetentionPolicyRequestBodyRetentionTypeField) obj);
            case 3:
                // Kinds 3 to 7 cover the shield-information-barrier segment member and segment
                // restriction request bodies.
                return new EnumWrapper((CreateShieldInformationBarrierSegmentMemberRequestBodyShieldInformationBarrierSegmentTypeField) obj);
            case 4:
                return new EnumWrapper((CreateShieldInformationBarrierSegmentMemberRequestBodyTypeField) obj);
            case 5:
                return new EnumWrapper((CreateShieldInformationBarrierSegmentRestrictionRequestBodyRestrictedSegmentTypeField) obj);
            case 6:
                return new EnumWrapper((CreateShieldInformationBarrierSegmentRestrictionRequestBodyShieldInformationBarrierSegmentTypeField) obj);
            case 7:
                return new EnumWrapper((CreateShieldInformationBarrierSegmentRestrictionRequestBodyTypeField) obj);
            case 8:
                // Kinds 8 and 9 cover the storage policy assignment body, and kind 10 covers the
                // task assignment body.
                return new EnumWrapper((CreateStoragePolicyAssignmentRequestBodyAssignedToTypeField) obj);
            case 9:
                return new EnumWrapper((CreateStoragePolicyAssignmentRequestBodyStoragePolicyTypeField) obj);
            case 10:
                return new EnumWrapper((CreateTaskAssignmentRequestBodyTaskTypeField) obj);
            case 11:
                // Kinds 11 to 13 cover the create-task body's action, completion rule and item
                // type.
                return new EnumWrapper((CreateTaskRequestBodyActionField) obj);
            case 12:
                return new EnumWrapper((CreateTaskRequestBodyCompletionRuleField) obj);
            case 13:
                return new EnumWrapper((CreateTaskRequestBodyItemTypeField) obj);
            case 14:
                // Kinds 14 to 17 cover terms-of-service creation and the per-user terms-of-service
                // status body.
                return new EnumWrapper((CreateTermsOfServiceRequestBodyStatusField) obj);
            case 15:
                return new EnumWrapper((CreateTermsOfServiceRequestBodyTosTypeField) obj);
            case 16:
                return new EnumWrapper((CreateTermsOfServiceStatusForUserRequestBodyTosTypeField) obj);
            case 17:
                return new EnumWrapper((CreateTermsOfServiceStatusForUserRequestBodyUserTypeField) obj);
            case 18:
                // Kinds 18 to 21 cover the user creation and webhook creation bodies.
                return new EnumWrapper((CreateUserRequestBodyRoleField) obj);
            case 19:
                return new EnumWrapper((CreateUserRequestBodyStatusField) obj);
            case 20:
                return new EnumWrapper((CreateWebhookRequestBodyTargetTypeField) obj);
            case 21:
                return new EnumWrapper((CreateWebhookRequestBodyTriggersField) obj);
            case 22:
                // Kind 22 wraps nothing. The argument must be a Character, and the result is
                // whatever DaitchMokotoffSoundex.b returns for it.
                return DaitchMokotoffSoundex.b((Character) obj);
            case 23:
                // Kind 23 likewise returns the result of DefaultNetworkClient.f for a map entry,
                // without wrapping it.
                return DefaultNetworkClient.f((Map.Entry) obj);
            case 24:
                // Kinds 24 to 26 cover the delete scopes for file metadata, folder metadata and
                // metadata templates.
                return new EnumWrapper((DeleteFileMetadataByIdScope) obj);
            case 25:
                return new EnumWrapper((DeleteFolderMetadataByIdScope) obj);
            case 26:
                return new EnumWrapper((DeleteMetadataTemplateScope) obj);
            case 27:
                // Kinds 27 and 28 cover device pinner schema fields.
                return new EnumWrapper((DevicePinnerTypeField) obj);
            case 28:
                return new EnumWrapper((DevicePinnersOrderByField) obj);
            default:
                // Serves kind 29 and any unlisted value, such as -1 or 40. A mistyped kind
                // therefore shows up here as a ClassCastException, not as an error about the kind.
                return new EnumWrapper((DevicePinnersOrderDirectionField) obj);
        }
    }
}
