/*
 * Converts one value per call through a java.util.function.Function, and the kind fixed at
 * construction picks the conversion. Most kinds wrap a Box SDK enum field type in an EnumWrapper.
 * The others work on Guava or java.util values: a StatsAccumulator gives its snapshot, a boxed
 * Integer, Double or Long becomes the matching Optional type, spliterators go to Guava Streams
 * helpers, and an ImmutableTable builder is built.
 */
package unnamed;

import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyFilesTypeField;
import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyFolderTypeField;
import com.box.sdkgen.managers.workflows.StartWorkflowRequestBodyTypeField;
import com.box.sdkgen.schemas.signtemplate.SignTemplateTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardInvocationTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardSkillCardTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardSkillTypeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardStatusCodeField;
import com.box.sdkgen.schemas.statusskillcard.StatusSkillCardTypeField;
import com.box.sdkgen.schemas.storagepolicyassignment.StoragePolicyAssignmentTypeField;
import com.box.sdkgen.schemas.storagepolicymini.StoragePolicyMiniTypeField;
import com.box.sdkgen.schemas.task.TaskActionField;
import com.box.sdkgen.schemas.task.TaskCompletionRuleField;
import com.box.sdkgen.schemas.task.TaskTypeField;
import com.box.sdkgen.schemas.taskassignment.TaskAssignmentResolutionStateField;
import com.box.sdkgen.schemas.taskassignment.TaskAssignmentTypeField;
import com.box.sdkgen.schemas.templatesigner.TemplateSignerRoleField;
import com.box.sdkgen.schemas.templatesignerinput.TemplateSignerInputContentTypeField;
import com.box.sdkgen.schemas.templatesignerinput.TemplateSignerInputTypeField;
import com.box.sdkgen.schemas.termsofservicebase.TermsOfServiceBaseTypeField;
import com.box.sdkgen.schemas.v2025r0.termsofservicebasev2025r0.TermsOfServiceBaseV2025R0TypeField;
import com.box.sdkgen.serialization.json.EnumWrapper;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Streams;
import com.google.common.math.StatsAccumulator;

import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.function.Function;

/**
 * Kinds 0 to 3, 5 to 11 and 20 to 28 wrap enum types. Kinds 4 and 12 to 19 are the non-enum
 * conversions. Every other int, negatives included, takes the default branch.
 */
public final class EnumWrapperMapper implements Function {
    public final int kind;

    public EnumWrapperMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast in each branch must match the input. A value of another type for this
        // instance's kind throws ClassCastException and is not wrapped.
        switch (this.kind) {
            case 0:
                return new EnumWrapper((SignTemplateTypeField) obj);
            case 1:
                return new EnumWrapper((StartWorkflowRequestBodyFilesTypeField) obj);
            case 2:
                return new EnumWrapper((StartWorkflowRequestBodyFolderTypeField) obj);
            case 3:
                return new EnumWrapper((StartWorkflowRequestBodyTypeField) obj);
            case 4:
                // Kind 4 returns Guava Stats fixed at call time, so values added to the
                // accumulator later do not change the returned object.
                return ((StatsAccumulator) obj).snapshot();
            case 5:
                return new EnumWrapper((StatusSkillCardInvocationTypeField) obj);
            case 6:
                return new EnumWrapper((StatusSkillCardSkillCardTypeField) obj);
            case 7:
                return new EnumWrapper((StatusSkillCardSkillTypeField) obj);
            case 8:
                return new EnumWrapper((StatusSkillCardStatusCodeField) obj);
            case 9:
                return new EnumWrapper((StatusSkillCardTypeField) obj);
            case 10:
                return new EnumWrapper((StoragePolicyAssignmentTypeField) obj);
            case 11:
                return new EnumWrapper((StoragePolicyMiniTypeField) obj);
            case 12:
                // Kinds 12, 13 and 17 unbox their argument, so a null input throws
                // NullPointerException and does not produce an empty Optional.
                return OptionalInt.of(((Integer) obj).intValue());
            case 13:
                return OptionalDouble.of(((Double) obj).doubleValue());
            case 14:
                // Kinds 14, 15, 16 and 18 choose the Streams helper by spliterator type: OfDouble,
                // OfLong, a generic Spliterator and OfInt.
                return Streams.b((Spliterator.OfDouble) obj);
            case 15:
                return Streams.g((Spliterator.OfLong) obj);
            case 16:
                return Streams.h((Spliterator) obj);
            case 17:
                return OptionalLong.of(((Long) obj).longValue());
            case 18:
                return Streams.c((Spliterator.OfInt) obj);
            case 19:
                // buildOrThrow throws when the builder holds two values for the same row and
                // column pair, so kind 19 fails on such input.
                return ((ImmutableTable.Builder) obj).buildOrThrow();
            case 20:
                return new EnumWrapper((TaskActionField) obj);
            case 21:
                return new EnumWrapper((TaskAssignmentResolutionStateField) obj);
            case 22:
                return new EnumWrapper((TaskAssignmentTypeField) obj);
            case 23:
                return new EnumWrapper((TaskCompletionRuleField) obj);
            case 24:
                return new EnumWrapper((TaskTypeField) obj);
            case 25:
                return new EnumWrapper((TemplateSignerInputContentTypeField) obj);
            case 26:
                return new EnumWrapper((TemplateSignerInputTypeField) obj);
            case 27:
                return new EnumWrapper((TemplateSignerRoleField) obj);
            case 28:
                return new EnumWrapper((TermsOfServiceBaseTypeField) obj);
            default:
                // Catch-all for any unlisted kind; any input that is not a
                // TermsOfServiceBaseV2025R0TypeField throws ClassCastException here.
                return new EnumWrapper((TermsOfServiceBaseV2025R0TypeField) obj);
        }
    }
}
