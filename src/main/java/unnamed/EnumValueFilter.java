/*
 * Holds a string and a case number, and when tested against an object hands both to a static d
 * method on the nested deserializer class of one of thirty enum-field types, returning that
 * method's boolean unchanged. The case number, fixed at construction, decides which d is called
 * and which type the object is cast to, so an instance works only on objects of the one type its
 * case names. Cases 0 to 7 cover retention policy fields, 8 to 10 role variable fields, 11 to 18
 * search fields, and 19 onward shield information barrier fields.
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
import com.box.sdkgen.schemas.shieldinformationbarrier.ShieldInformationBarrierTypeField;
import com.box.sdkgen.schemas.shieldinformationbarrierbase.ShieldInformationBarrierBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarrierreport.ShieldInformationBarrierReportStatusField;
import com.box.sdkgen.schemas.shieldinformationbarrierreportbase.ShieldInformationBarrierReportBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegment.ShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentmember.ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentmemberbase.ShieldInformationBarrierSegmentMemberBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionbase.ShieldInformationBarrierSegmentRestrictionBaseTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionmini.ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeField;
import com.box.sdkgen.schemas.shieldinformationbarriersegmentrestrictionmini.ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeField;

import java.util.function.Predicate;

/**
 * Implements the raw Predicate type, so test accepts any Object; the cast in the chosen branch is
 * the only type check, and it throws ClassCastException when the object is of another type.
 */
public final class EnumValueFilter implements Predicate {
    /**
     * Selects the branch in test: 0 to 28 pick a listed type, and every other value, negative or
     * above 28, falls to the default branch for ShieldInformationBarrierTypeField.
     */
    public final int caseId;
    /**
     * The string passed as the first argument to whichever d method test reaches; it is stored as
     * given, so a null here is handed on unchanged.
     */
    public final String value;

    /**
     * Takes the string first and the case number second, the reverse of the field order; for
     * example new EnumValueFilter(s, 12) yields a predicate that tests
     * SearchForContentQueryParamsDirectionField values against s.
     */
    public EnumValueFilter(String str, int i) {
        this.caseId = i;
        this.value = str;
    }

    /**
     * Returns whatever the selected d method returns, with no logic of its own around it.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both fields are final, so every call on one instance reaches the same d method with the
        // same string.
        int i = this.caseId;
        String str = this.value;
        // Each case pairs a cast with the d method of the same type, so a new type needs both
        // together under a new case number; renumbering existing cases would change the meaning of
        // every number callers already pass.
        switch (i) {
            case 0:
                // A null object passes the cast, as any Java cast of null does, and reaches d as
                // null; what happens then depends on that method.
                return RetentionPolicyAssignmentTypeField.RetentionPolicyAssignmentTypeFieldDeserializer.d(str, (RetentionPolicyAssignmentTypeField) obj);
            case 1:
                return RetentionPolicyBaseTypeField.RetentionPolicyBaseTypeFieldDeserializer.d(str, (RetentionPolicyBaseTypeField) obj);
            case 2:
                return RetentionPolicyMaxExtensionLengthRequestEnum.RetentionPolicyMaxExtensionLengthRequestEnumDeserializer.d(str, (RetentionPolicyMaxExtensionLengthRequestEnum) obj);
            case 3:
                return RetentionPolicyMaxExtensionLengthResponseEnum.RetentionPolicyMaxExtensionLengthResponseEnumDeserializer.d(str, (RetentionPolicyMaxExtensionLengthResponseEnum) obj);
            case 4:
                return RetentionPolicyMiniDispositionActionField.RetentionPolicyMiniDispositionActionFieldDeserializer.d(str, (RetentionPolicyMiniDispositionActionField) obj);
            case 5:
                return RetentionPolicyPolicyTypeField.RetentionPolicyPolicyTypeFieldDeserializer.d(str, (RetentionPolicyPolicyTypeField) obj);
            case 6:
                return RetentionPolicyRetentionTypeField.RetentionPolicyRetentionTypeFieldDeserializer.d(str, (RetentionPolicyRetentionTypeField) obj);
            case 7:
                return RetentionPolicyStatusField.RetentionPolicyStatusFieldDeserializer.d(str, (RetentionPolicyStatusField) obj);
            case 8:
                return RoleVariableTypeField.RoleVariableTypeFieldDeserializer.d(str, (RoleVariableTypeField) obj);
            case 9:
                return RoleVariableVariableTypeField.RoleVariableVariableTypeFieldDeserializer.d(str, (RoleVariableVariableTypeField) obj);
            case 10:
                return RoleVariableVariableValueField.RoleVariableVariableValueFieldDeserializer.d(str, (RoleVariableVariableValueField) obj);
            case 11:
                return SearchForContentQueryParamsContentTypesField.SearchForContentQueryParamsContentTypesFieldDeserializer.d(str, (SearchForContentQueryParamsContentTypesField) obj);
            case 12:
                return SearchForContentQueryParamsDirectionField.SearchForContentQueryParamsDirectionFieldDeserializer.d(str, (SearchForContentQueryParamsDirectionField) obj);
            case 13:
                return SearchForContentQueryParamsScopeField.SearchForContentQueryParamsScopeFieldDeserializer.d(str, (SearchForContentQueryParamsScopeField) obj);
            case 14:
                return SearchForContentQueryParamsSortField.SearchForContentQueryParamsSortFieldDeserializer.d(str, (SearchForContentQueryParamsSortField) obj);
            case 15:
                return SearchForContentQueryParamsTrashContentField.SearchForContentQueryParamsTrashContentFieldDeserializer.d(str, (SearchForContentQueryParamsTrashContentField) obj);
            case 16:
                return SearchForContentQueryParamsTypeField.SearchForContentQueryParamsTypeFieldDeserializer.d(str, (SearchForContentQueryParamsTypeField) obj);
            case 17:
                // Cases 17 and 18 name two distinct result types, the second being the variant
                // with shared links, so passing one type under the other's number throws
                // ClassCastException.
                return SearchResultsTypeField.SearchResultsTypeFieldDeserializer.d(str, (SearchResultsTypeField) obj);
            case 18:
                return SearchResultsWithSharedLinksTypeField.SearchResultsWithSharedLinksTypeFieldDeserializer.d(str, (SearchResultsWithSharedLinksTypeField) obj);
            case 19:
                return ShieldInformationBarrierBaseTypeField.ShieldInformationBarrierBaseTypeFieldDeserializer.d(str, (ShieldInformationBarrierBaseTypeField) obj);
            case 20:
                return ShieldInformationBarrierReportBaseTypeField.ShieldInformationBarrierReportBaseTypeFieldDeserializer.d(str, (ShieldInformationBarrierReportBaseTypeField) obj);
            case 21:
                return ShieldInformationBarrierReportStatusField.ShieldInformationBarrierReportStatusFieldDeserializer.d(str, (ShieldInformationBarrierReportStatusField) obj);
            case 22:
                return ShieldInformationBarrierSegmentMemberBaseTypeField.ShieldInformationBarrierSegmentMemberBaseTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentMemberBaseTypeField) obj);
            case 23:
                return ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeField.ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentMemberShieldInformationBarrierSegmentTypeField) obj);
            case 24:
                return ShieldInformationBarrierSegmentRestrictionBaseTypeField.ShieldInformationBarrierSegmentRestrictionBaseTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentRestrictionBaseTypeField) obj);
            case 25:
                return ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeField.ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentRestrictionMiniRestrictedSegmentTypeField) obj);
            case 26:
                return ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeField.ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentRestrictionMiniShieldInformationBarrierSegmentTypeField) obj);
            case 27:
                return ShieldInformationBarrierSegmentTypeField.ShieldInformationBarrierSegmentTypeFieldDeserializer.d(str, (ShieldInformationBarrierSegmentTypeField) obj);
            case 28:
                return ShieldInformationBarrierStatusField.ShieldInformationBarrierStatusFieldDeserializer.d(str, (ShieldInformationBarrierStatusField) obj);
            // Catches every case number not listed above, so ShieldInformationBarrierTypeField is
            // the type for 29 and for any out-of-range number such as -1 or 100; a wrong case
            // number therefore shows up as a ClassCastException here unless the object happens to
            // be of this type.
            default:
                return ShieldInformationBarrierTypeField.ShieldInformationBarrierTypeFieldDeserializer.d(str, (ShieldInformationBarrierTypeField) obj);
        }
    }
}
