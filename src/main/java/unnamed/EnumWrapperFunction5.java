/*
 * Single Function adapter whose behaviour is selected by index at construction, so one class can
 * serve many mapping lambdas. Most indices wrap an SDK enum field value in a new EnumWrapper. The
 * remaining indices look up a MaterialDynamicColors entry for a DynamicScheme, build a quoted
 * string, read from an AnnotatedMethod or a phoneme rule, call RequestInfo helpers, or take a map
 * entry's key. Each call casts its argument to the type its index expects.
 */
package unnamed;

import com.box.sdkgen.box.errors.RequestInfo;
import com.box.sdkgen.managers.fileversions.PromoteFileVersionRequestBodyTypeField;
import com.box.sdkgen.networking.fetchoptions.ResponseFormat;
import com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyOwnerEnterpriseTypeField;
import com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyParentTypeField;
import com.box.sdkgen.schemas.metadatacascadepolicy.MetadataCascadePolicyTypeField;
import com.box.sdkgen.schemas.metadatafilter.MetadataFilterScopeField;
import com.box.sdkgen.schemas.metadataquery.MetadataQueryOrderByDirectionField;
import com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateFieldsTypeField;
import com.box.sdkgen.schemas.metadatatemplate.MetadataTemplateTypeField;
import com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenActorTokenTypeField;
import com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenBoxSubjectTypeField;
import com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenGrantTypeField;
import com.box.sdkgen.schemas.postoauth2token.PostOAuth2TokenSubjectTokenTypeField;
import com.box.sdkgen.schemas.postoauth2tokenrefreshaccesstoken.PostOAuth2TokenRefreshAccessTokenGrantTypeField;
import com.box.sdkgen.schemas.recentitem.RecentItemInteractionTypeField;
import com.box.sdkgen.schemas.resourcescope.ResourceScopeScopeField;
import com.box.sdkgen.schemas.retentionpolicyassignment.RetentionPolicyAssignmentAssignedToTypeField;
import com.box.sdkgen.schemas.v2026r0.notesconvertrequestbodyv2026r0.NotesConvertRequestBodyV2026R0ContentFormatField;
import com.box.sdkgen.schemas.v2026r0.notesconvertresponsev2026r0.NotesConvertResponseV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.queryinsightentryv2026r0.QueryInsightEntryV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.queryinsightsmetricdefinitionv2026r0.QueryInsightsMetricDefinitionV2026R0TypeField;
import com.box.sdkgen.schemas.v2026r0.queryorderbyv2026r0.QueryOrderByV2026R0DirectionField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.fasterxml.jackson.databind.ext.NioPathDeserializer;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.codec.language.bm.Rule;

public final class EnumWrapperFunction5 implements Function {
    public final int index;

    public EnumWrapperFunction5(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Indices 0 to 28 each have their own case. Any other value, including negatives and
        // anything above 28, falls to the default, which wraps a
        // RetentionPolicyAssignmentAssignedToTypeField.
        switch (this.index) {
            case 0:
                // Indices 0 and 1 pass the DynamicScheme to the static W1 and P1 lookups
                // respectively. An argument of any other type fails the cast.
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 2:
                // Cases 2 to 8, 10, 11, 14 to 23, 27, 28 and the default all wrap their value in a
                // new EnumWrapper. The cast fixes the expected enum for each index, so an enum of
                // the wrong type throws ClassCastException instead of being wrapped.
                return new EnumWrapper((MetadataCascadePolicyOwnerEnterpriseTypeField) obj);
            case 3:
                return new EnumWrapper((MetadataCascadePolicyParentTypeField) obj);
            case 4:
                return new EnumWrapper((MetadataCascadePolicyTypeField) obj);
            case 5:
                return new EnumWrapper((MetadataFilterScopeField) obj);
            case 6:
                return new EnumWrapper((MetadataQueryOrderByDirectionField) obj);
            case 7:
                return new EnumWrapper((MetadataTemplateFieldsTypeField) obj);
            case 8:
                return new EnumWrapper((MetadataTemplateTypeField) obj);
            case 9:
                // Index 9 hands a double-quote character, the input string and another
                // double-quote to GeneralUtils.concatThreeStrings, in that order, and returns its
                // result.
                String str = (String) obj;
                List list = NioPathDeserializer.e;
                return GeneralUtils.concatThreeStrings("\"", str, "\"");
            case 10:
                return new EnumWrapper((NotesConvertRequestBodyV2026R0ContentFormatField) obj);
            case 11:
                return new EnumWrapper((NotesConvertResponseV2026R0TypeField) obj);
            case 12:
                // Index 12 returns the result of the method's i(), and index 13 returns the
                // phoneme's text.
                return ((AnnotatedMethod) obj).i();
            case 13:
                return ((Rule.Phoneme) obj).getPhonemeText();
            case 14:
                return new EnumWrapper((PostOAuth2TokenActorTokenTypeField) obj);
            case 15:
                return new EnumWrapper((PostOAuth2TokenBoxSubjectTypeField) obj);
            case 16:
                return new EnumWrapper((PostOAuth2TokenGrantTypeField) obj);
            case 17:
                return new EnumWrapper((PostOAuth2TokenRefreshAccessTokenGrantTypeField) obj);
            case 18:
                return new EnumWrapper((PostOAuth2TokenSubjectTokenTypeField) obj);
            case 19:
                return new EnumWrapper((PromoteFileVersionRequestBodyTypeField) obj);
            case 20:
                return new EnumWrapper((QueryInsightEntryV2026R0TypeField) obj);
            case 21:
                return new EnumWrapper((QueryInsightsMetricDefinitionV2026R0TypeField) obj);
            case 22:
                return new EnumWrapper((QueryOrderByV2026R0DirectionField) obj);
            case 23:
                return new EnumWrapper((RecentItemInteractionTypeField) obj);
            case 24:
                // Index 24 passes a String to RequestInfo.a, and index 26 passes a Map.Entry to
                // RequestInfo.c.
                return RequestInfo.a((String) obj);
            case 25:
                // Index 25 returns only the entry's key, cast to String, so an entry with a
                // non-String key throws.
                return (String) ((Map.Entry) obj).getKey();
            case 26:
                return RequestInfo.c((Map.Entry) obj);
            case 27:
                return new EnumWrapper((ResourceScopeScopeField) obj);
            case 28:
                // Index 28 wraps a ResponseFormat, the one enum here taken from the networking
                // options rather than a schema package.
                return new EnumWrapper((ResponseFormat) obj);
            default:
                return new EnumWrapper((RetentionPolicyAssignmentAssignedToTypeField) obj);
        }
    }
}
