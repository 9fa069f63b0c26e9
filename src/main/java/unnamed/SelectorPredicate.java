/*
 * Tests whether an enum value matches a captured string by calling the static d method of one of
 * thirty deserializer classes, chosen by kind. The string is fixed at construction, and the same
 * string is handed to d on every test call. The tested object is cast to the enum type that
 * belongs to the chosen deserializer. Cases 0 to 28 each name one type, and every other kind
 * value, whether 29, larger or negative, falls to the retention-policy-assignment branch.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Predicate delegating to the matcher of a Box SDK enum deserializer. The {@code kind} int
 * selects which enum type is tested.
 */
public final class SelectorPredicate implements Predicate {
    /**
     * Selects the branch. There is no range check, so an unlisted value selects the default type
     * instead of failing.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of d on every call; it is never compared here
     * directly.
     */
    public final String value;

    /**
     * The argument order is value then kind, the reverse of the field order.
     */
    public SelectorPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        String v = this.value;
        // Kinds follow the alphabetical order of the enum class simple names, from Keyword through
        // Retention. Inserting a type in that order therefore shifts the number of every later
        // case, and callers passing those numbers would have to change too.
        switch (this.kind) {
            // Cases 0 to 3 cover the four keyword-skill-card enums: invocation type, skill card
            // type, skill type and card type.
            case 0:
                return com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardInvocationTypeField.KeywordSkillCardInvocationTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardInvocationTypeField) o);
            case 1:
                return com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillCardTypeField.KeywordSkillCardSkillCardTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillCardTypeField) o);
            case 2:
                return com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillTypeField.KeywordSkillCardSkillTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardSkillTypeField) o);
            case 3:
                return com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardTypeField.KeywordSkillCardTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.keywordskillcard.KeywordSkillCardTypeField) o);
            // Cases 4 to 7 cover the legal-hold enums: three type fields and the policy status
            // field.
            case 4:
                return com.box.sdkgen.schemas.legalholdpolicyassigneditem.LegalHoldPolicyAssignedItemTypeField.LegalHoldPolicyAssignedItemTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.legalholdpolicyassigneditem.LegalHoldPolicyAssignedItemTypeField) o);
            case 5:
                return com.box.sdkgen.schemas.legalholdpolicyassignmentbase.LegalHoldPolicyAssignmentBaseTypeField.LegalHoldPolicyAssignmentBaseTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.legalholdpolicyassignmentbase.LegalHoldPolicyAssignmentBaseTypeField) o);
            case 6:
                return com.box.sdkgen.schemas.legalholdpolicymini.LegalHoldPolicyMiniTypeField.LegalHoldPolicyMiniTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.legalholdpolicymini.LegalHoldPolicyMiniTypeField) o);
            case 7:
                return com.box.sdkgen.schemas.legalholdpolicy.LegalHoldPolicyStatusField.LegalHoldPolicyStatusFieldDeserializer.d(v, (com.box.sdkgen.schemas.legalholdpolicy.LegalHoldPolicyStatusField) o);
            // Cases 8 to 10 cover the metadata cascade policy owner, parent and type enums.
            case 8:
                return com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyOwnerEnterpriseTypeField.MetadataCascadePolicyOwnerEnterpriseTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyOwnerEnterpriseTypeField) o);
            case 9:
                return com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyParentTypeField.MetadataCascadePolicyParentTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyParentTypeField) o);
            case 10:
                return com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyTypeField.MetadataCascadePolicyTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyTypeField) o);
            // Cases 11 to 14 cover metadata filter scope, query order direction, template field
            // type and template type.
            case 11:
                return com.box.sdkgen.schemas.metadatafilter.MetadataFilterScopeField.MetadataFilterScopeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatafilter.MetadataFilterScopeField) o);
            case 12:
                return com.box.sdkgen.schemas.metadataquery.MetadataQueryOrderByDirectionField.MetadataQueryOrderByDirectionFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadataquery.MetadataQueryOrderByDirectionField) o);
            case 13:
                return com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateFieldsTypeField.MetadataTemplateFieldsTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateFieldsTypeField) o);
            case 14:
                return com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateTypeField.MetadataTemplateTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateTypeField) o);
            // Cases 15 and 16 cover the notes-convert request content format and response type
            // enums.
            case 15:
                return com.box.sdkgen.schemas.v2026r0.notesconvertrequestbodyv2026r0.NotesConvertRequestBodyV2026R0ContentFormatField.NotesConvertRequestBodyV2026R0ContentFormatFieldDeserializer.d(v, (com.box.sdkgen.schemas.v2026r0.notesconvertrequestbodyv2026r0.NotesConvertRequestBodyV2026R0ContentFormatField) o);
            case 16:
                return com.box.sdkgen.schemas.v2026r0.notesconvertresponsev2026r0.NotesConvertResponseV2026R0TypeField.NotesConvertResponseV2026R0TypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.v2026r0.notesconvertresponsev2026r0.NotesConvertResponseV2026R0TypeField) o);
            // Cases 17 to 21 cover the OAuth2 token enums. Case 20 comes from a separate
            // refresh-access-token package but still sorts between grant type and subject token
            // type by class name.
            case 17:
                return com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenActorTokenTypeField.PostOAuth2TokenActorTokenTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenActorTokenTypeField) o);
            case 18:
                return com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenBoxSubjectTypeField.PostOAuth2TokenBoxSubjectTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenBoxSubjectTypeField) o);
            case 19:
                return com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenGrantTypeField.PostOAuth2TokenGrantTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenGrantTypeField) o);
            case 20:
                return com.box.sdkgen.schemas.postoauth2tokenrefreshaccesstoken.PostOAuth2TokenRefreshAccessTokenGrantTypeField.PostOAuth2TokenRefreshAccessTokenGrantTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.postoauth2tokenrefreshaccesstoken.PostOAuth2TokenRefreshAccessTokenGrantTypeField) o);
            case 21:
                return com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenSubjectTokenTypeField.PostOAuth2TokenSubjectTokenTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenSubjectTokenTypeField) o);
            // Case 22 is the only case taken from a managers package rather than a schemas
            // package.
            case 22:
                return com.box.sdkgen.managers.fileversions.PromoteFileVersionRequestBodyTypeField.PromoteFileVersionRequestBodyTypeFieldDeserializer.d(v, (com.box.sdkgen.managers.fileversions.PromoteFileVersionRequestBodyTypeField) o);
            // Cases 23 to 25 cover the query insight entry type, the metric definition type and
            // the order direction enums.
            case 23:
                return com.box.sdkgen.schemas.v2026r0.queryinsightentryv2026r0.QueryInsightEntryV2026R0TypeField.QueryInsightEntryV2026R0TypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.v2026r0.queryinsightentryv2026r0.QueryInsightEntryV2026R0TypeField) o);
            case 24:
                return com.box.sdkgen.schemas.v2026r0.queryinsightsmetricdefinitionv2026r0.QueryInsightsMetricDefinitionV2026R0TypeField.QueryInsightsMetricDefinitionV2026R0TypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.v2026r0.queryinsightsmetricdefinitionv2026r0.QueryInsightsMetricDefinitionV2026R0TypeField) o);
            case 25:
                return com.box.sdkgen.schemas.v2026r0.queryorderbyv2026r0.QueryOrderByV2026R0DirectionField.QueryOrderByV2026R0DirectionFieldDeserializer.d(v, (com.box.sdkgen.schemas.v2026r0.queryorderbyv2026r0.QueryOrderByV2026R0DirectionField) o);
            // Cases 26 and 27 cover the recent item interaction type and the resource scope.
            case 26:
                return com.box.sdkgen.schemas.recentitem.RecentItemInteractionTypeField.RecentItemInteractionTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.recentitem.RecentItemInteractionTypeField) o);
            case 27:
                return com.box.sdkgen.schemas.resourcescope.ResourceScopeScopeField.ResourceScopeScopeFieldDeserializer.d(v, (com.box.sdkgen.schemas.resourcescope.ResourceScopeScopeField) o);
            // Case 28 comes from the networking fetch options package, the only other case outside
            // the schemas packages besides case 22.
            case 28:
                return com.box.sdkgen.networking.fetchoptions.ResponseFormat.ResponseFormatDeserializer.d(v, (com.box.sdkgen.networking.fetchoptions.ResponseFormat) o);
            // Reached by 29 and by any kind outside 0 to 28, including negatives.
            default:
                return com.box.sdkgen.schemas.retentionpolicyassignment.RetentionPolicyAssignmentAssignedToTypeField.RetentionPolicyAssignmentAssignedToTypeFieldDeserializer.d(v, (com.box.sdkgen.schemas.retentionpolicyassignment.RetentionPolicyAssignmentAssignedToTypeField) o);
        }
    }
}
