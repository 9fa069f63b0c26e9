/*
 * Converts a single value into a serialization EnumWrapper, with the mode fixed at construction
 * choosing which enum type the input is cast to before it is wrapped. One Function class thereby
 * covers many type-specific conversions, all with the same shape of a cast followed by
 * construction. Mode 11 is the exception: it treats the input as a String and returns the result
 * of Rule.d rather than an EnumWrapper.
 */
package unnamed;

import com.box.sdkgen.managers.search.SearchForContentQueryParamsContentTypesField;
import com.box.sdkgen.managers.search.SearchForContentQueryParamsDirectionField;
import com.box.sdkgen.managers.search.SearchForContentQueryParamsScopeField;
import com.box.sdkgen.managers.search.SearchForContentQueryParamsSortField;
import com.box.sdkgen.managers.search.SearchForContentQueryParamsTrashContentField;
import com.box.sdkgen.managers.search.SearchForContentQueryParamsTypeField;
import com.box.sdkgen.schemas.retentionpolicy.RetentionPolicyPolicyTypeField;
import com.box.sdkgen.schemas.retentionpolicy.RetentionPolicyRetentionTypeField;
import com.box.sdkgen.schemas.retentionpolicy.RetentionPolicyStatusField;
import com.box.sdkgen.schemas.retentionpolicyassignment.RetentionPolicyAssignmentTypeField;
import com.box.sdkgen.schemas.retentionpolicybase.RetentionPolicyBaseTypeField;
import com.box.sdkgen.schemas.retentionpolicymaxextensionlengthrequest.RetentionPolicyMaxExtensionLengthRequestEnum;
import com.box.sdkgen.schemas.retentionpolicymaxextensionlengthresponse.RetentionPolicyMaxExtensionLengthResponseEnum;
import com.box.sdkgen.schemas.retentionpolicymini.RetentionPolicyMiniDispositionActionField;
import com.box.sdkgen.schemas.rolevariable.RoleVariableTypeField;
import com.box.sdkgen.schemas.rolevariable.RoleVariableVariableTypeField;
import com.box.sdkgen.schemas.rolevariable.RoleVariableVariableValueField;
import com.box.sdkgen.schemas.searchresults.SearchResultsTypeField;
import com.box.sdkgen.schemas.searchresultswithsharedlinks.SearchResultsWithSharedLinksTypeField;
import com.box.sdkgen.schemas.shieldinformationbarrier.ShieldInformationBarrierStatusField;
import com.box.sdkgen.schemas.shieldinformationbarrierbase.ShieldInformationBarrierBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarrierreport.ShieldInformationBarrierReportStatusField;
import com.box.sdkgen.schemas.shieldinformationbarrierreportbase.ShieldInformationBarrierReportBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegment.ShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentmember.ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentmemberbase.ShieldInformationBarrierSegmentMemberBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionbase.ShieldInformationBarrierSegmentRestrictionBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionmini.ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionmini.ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;

import java.util.function.Function;

import org.apache.commons.codec.language.bm.Rule;

public final class EnumWrapperFactory implements Function {
    /**
     * Chosen once per instance. Values 0 through 28 have their own cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int mode;

    /**
     * The mode is not checked here; a bad value only shows up when apply runs.
     */
    public EnumWrapperFactory(int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Modes 0 through 7 take the retention policy field and enum types.
            case 0:
                return new EnumWrapper((RetentionPolicyAssignmentTypeField) obj);
            case 1:
                return new EnumWrapper((RetentionPolicyBaseTypeField) obj);
            case 2:
                return new EnumWrapper((RetentionPolicyMaxExtensionLengthRequestEnum) obj);
            case 3:
                return new EnumWrapper((RetentionPolicyMaxExtensionLengthResponseEnum) obj);
            case 4:
                return new EnumWrapper((RetentionPolicyMiniDispositionActionField) obj);
            case 5:
                return new EnumWrapper((RetentionPolicyPolicyTypeField) obj);
            case 6:
                return new EnumWrapper((RetentionPolicyRetentionTypeField) obj);
            case 7:
                return new EnumWrapper((RetentionPolicyStatusField) obj);
            // Modes 8 to 10 take the role variable field types.
            case 8:
                return new EnumWrapper((RoleVariableTypeField) obj);
            case 9:
                return new EnumWrapper((RoleVariableVariableTypeField) obj);
            case 10:
                return new EnumWrapper((RoleVariableVariableValueField) obj);
            // Returns the only result that is not an EnumWrapper: the input is cast to String and
            // passed to Rule.d, so callers of this mode receive whatever that returns.
            case 11:
                return Rule.d((String) obj);
            // Modes 12 to 17 take the search-for-content query parameter fields, and modes 18 and
            // 19 take the search result type fields.
            case 12:
                return new EnumWrapper((SearchForContentQueryParamsContentTypesField) obj);
            case 13:
                return new EnumWrapper((SearchForContentQueryParamsDirectionField) obj);
            case 14:
                return new EnumWrapper((SearchForContentQueryParamsScopeField) obj);
            case 15:
                return new EnumWrapper((SearchForContentQueryParamsSortField) obj);
            case 16:
                return new EnumWrapper((SearchForContentQueryParamsTrashContentField) obj);
            case 17:
                return new EnumWrapper((SearchForContentQueryParamsTypeField) obj);
            case 18:
                return new EnumWrapper((SearchResultsTypeField) obj);
            case 19:
                return new EnumWrapper((SearchResultsWithSharedLinksTypeField) obj);
            // Modes 20 to 28 and the default take the shield information barrier types.
            case 20:
                return new EnumWrapper((ShieldInformationBarrierBaseTypeField) obj);
            case 21:
                return new EnumWrapper((ShieldInformationBarrierReportBaseTypeField) obj);
            case 22:
                return new EnumWrapper((ShieldInformationBarrierReportStatusField) obj);
            case 23:
                return new EnumWrapper((ShieldInformationBarrierSegmentMemberBaseTypeField) obj);
            case 24:
                return new EnumWrapper((ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeField) obj);
            case 25:
                return new EnumWrapper((ShieldInformationBarrierSegmentRestrictionBaseTypeField) obj);
            case 26:
                return new EnumWrapper((ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeField) obj);
            case 27:
                return new EnumWrapper((ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeField) obj);
            case 28:
                return new EnumWrapper((ShieldInformationBarrierSegmentTypeField) obj);
            // The default also catches any mode outside 0 to 28, such as 29 or -1, so an
            // out-of-range mode only fails when the input is not a
            // ShieldInformationBarrierStatusField.
            default:
                return new EnumWrapper((ShieldInformationBarrierStatusField) obj);
        }
    }
}
