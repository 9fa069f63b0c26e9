/*
 * Adapts several Intercom composables to the Compose runtime's two-argument restart-callback
 * shape. Each instance captures up to five arguments plus the changed and defaults masks, and
 * invoke calls one composable again with the Composer it receives. The kind field picks which
 * composable runs, and the constructors place values into first through fifth so that each case
 * can read them back in its callee's argument order. Values are held as Object and cast only
 * inside invoke, so a constructor and kind that don't match surface as a ClassCastException during
 * recomposition, not at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FileRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinRowStyle;
import io.intercom.android.sdk.m5.upload.data.MediaData;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda6 implements Function2 {
    /**
     * Selects the composable in invoke: 0 to 5 have their own cases, and any other value goes to
     * the message-metadata call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed-flags mask captured from the original call; invoke ORs in 1 before passing it
     * through updateChangedFlags, except in kind 4, where it is forwarded as an ordinary int
     * argument.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the callee's last argument in every case but 4.
     */
    public final int defaults;
    public final Object fifth;

    /**
     * Used for callees that take two values before the Modifier, the file-row and message-metadata
     * calls: the Modifier is stored in first, yet invoke passes second, third, first, so the
     * callee still sees the parameters in this constructor's order.
     */
    public ComposeContentLambda6(Object second, Object third, Modifier first, Object fourth, Object fifth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores the five values in order, matching callees such as the date-picker question and Fin
     * answer row, which take first through fifth positionally.
     */
    public ComposeContentLambda6(Object first, Object second, Object third, Function1 fourth, Object fifth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind to 1; the empty-state call reads second, first, third, fourth, fifth, which
     * reproduces this constructor's own argument order.
     */
    public ComposeContentLambda6(String second, Modifier first, String third, Integer fourth, Function2 fifth, int changed, int defaults) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind to 4; here changed and defaults are the flow layout's own int parameters rather
     * than restart masks, and invoke passes them straight through.
     */
    public ComposeContentLambda6(Modifier first, Arrangement.Horizontal second, Arrangement.Vertical third, Alignment.Vertical fourth, int changed, int defaults, ComposableLambdaImpl fifth, int extra) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The Integer argument is only dereferenced by getClass, so a null second argument throws
        // NullPointerException; its value is otherwise ignored in favour of the stored masks.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // changed | 1 sets the lowest bit before updateChangedFlags, e.g. a stored 6
                // becomes 7; the same pattern repeats in every case except 4.
                DatePickerQuestionKt.d((Modifier) this.first, (SurveyData.Step.Question.DatePickerQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (Function2) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                EmptyStateKt.a((String) this.second, (Modifier) this.first, (String) this.third, (Integer) this.fourth, (Function2) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                FileRowKt.a((MediaData.Media.Other) this.second, (RoundedCornerShape) this.third, (Modifier) this.first, (Function0) this.fourth, (Function3) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                FinAnswerRowKt.c((Block) this.first, (FinRowStyle) this.second, (Function0) this.third, (Function1) this.fourth, (Shape) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // Uses a constant flags value instead of the stored mask, since the stored changed
                // and defaults are already taken up as layout arguments.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1573297);
                FlowLayoutKt.b((Modifier) this.first, (Arrangement.Horizontal) this.second, (Arrangement.Vertical) this.third, (Alignment.Vertical) this.fourth, this.changed, this.defaults, (ComposableLambdaImpl) this.fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                // Reads first, fourth, second, third, fifth, which undoes the shuffled assignments
                // made by the kind-5 constructor below.
                MediaInputSheetContentKt.a((Modifier) this.first, (Function1) this.fourth, (Function0) this.second, (Function1) this.third, (InputTypeState) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                MessageMetadataKt.a((ArrayList) this.second, (String) this.third, (Modifier) this.first, (String) this.fourth, (Long) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind to 5 and stores the first Function1 in fourth and the Function0 in second;
     * invoke's read order restores modifier, function1, function02, function12, inputTypeState.
     */
    public ComposeContentLambda6(Modifier modifier, Function1 function1, Function0 function02, Function1 function12, InputTypeState inputTypeState, int i, int i2) {
        this.kind = 5;
        this.first = modifier;
        this.fourth = function1;
        this.second = function02;
        this.third = function12;
        this.fifth = inputTypeState;
        this.changed = i;
        this.defaults = i2;
    }
}
