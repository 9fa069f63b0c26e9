/*
 * Repeats one of seven composable calls, chosen by the case index, with up to five captured
 * objects, a Modifier and two int masks, using the Composer handed to invoke. Three constructors
 * fill the same generic fields. The first suits cases 0 and 5, which start with an AsyncImageState
 * and a String; the third always selects case 2; and the second fits the rest. Each case casts the
 * fields back to the types its target call needs, so pairing a constructor with the wrong index
 * throws ClassCastException on invoke. Every case returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;
import coil.compose.SubcomposeAsyncImageKt;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.m5.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallFunction implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    /**
     * The field numbering does not follow argument position. In the first two constructors the
     * third captured object lands in fourthArg and the fourth in thirdArg, while the third
     * constructor keeps them in order.
     */
    public final Object firstArg;
    public final Object fifthArg;
    public final Object fourthArg;
    public final Modifier modifier;
    public final Object secondArg;
    public final Object thirdArg;
    public final int caseIndex;

    /**
     * Suits cases 0 and 5, whose casts expect an AsyncImageState and a String first. colorFilter
     * is typed Object because case 0 casts it to ColorFilter and case 5 to ComposableLambdaImpl.
     */
    public ComposeCallFunction(AsyncImageState state, String s, Modifier modifier, Function1 function1, ContentScale scale, Object colorFilter, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = state;
        this.secondArg = s;
        this.modifier = modifier;
        this.fourthArg = function1;
        this.thirdArg = scale;
        this.fifthArg = colorFilter;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Matches the casts of cases 1, 3, 4 and the default. o3 is stored in fourthArg and o4 in
     * thirdArg, and those cases pass fourthArg ahead of thirdArg, which restores the order given
     * here.
     */
    public ComposeCallFunction(Modifier modifier, Object o1, Object o2, Object o3, Object o4, Function o5, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.firstArg = o1;
        this.secondArg = o2;
        this.fourthArg = o3;
        this.thirdArg = o4;
        this.fifthArg = o5;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposeCallFunction(Modifier modifier, CreateTicketViewModel.CreateTicketFormUiState.Content content, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int changedBits, int defaultBits) {
        // Always selects case 2, whatever the caller wants. function0 and function02 go to
        // secondArg and thirdArg, function1 and function12 go to fourthArg and fifthArg, and case
        // 2 reads them in that same order.
        this.caseIndex = 2;
        this.modifier = modifier;
        this.firstArg = content;
        this.secondArg = function0;
        this.thirdArg = function02;
        this.fourthArg = function1;
        this.fifthArg = function12;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int caseIndex = this.caseIndex;
        int defaultBits = this.defaultBits;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object fifthArg = this.fifthArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    AsyncImageState state = (AsyncImageState) firstArg;
                    String s = (String) secondArg;
                    Function1 function = (Function1) fourthArg;
                    ContentScale scale = (ContentScale) thirdArg;
                    ColorFilter filter = (ColorFilter) fifthArg;
                    // The Composer comes from invoke. The Integer cast that follows is only a type
                    // check, and its value is never used in any case.
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    // Cases 0 and 5 normalize both masks through updateChangedFlags. Cases 1 to 4
                    // and the default pass defaultBits unchanged to their target.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultBits);
                    // The Modifier goes third here, after state and string. Cases 1 to 4 and the
                    // default pass it first.
                    AsyncImageKt.a(state, s, modifier, function, scale, filter, composer, changedFlags, defaultFlags);
                    return unit;
                }
            case 1:
                {
                    Shape shape = (Shape) firstArg;
                    CardColors colors = (CardColors) secondArg;
                    CardElevation elevation = (CardElevation) fourthArg;
                    BorderStroke stroke = (BorderStroke) thirdArg;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    // The default mask is forwarded without updateChangedFlags. It is read from
                    // the field rather than the local copy, which holds the same value.
                    CardKt.a(modifier, shape, colors, elevation, stroke, content, composer, changedFlags, this.defaultBits);
                    return unit;
                }
            case 2:
                {
                    CreateTicketViewModel.CreateTicketFormUiState.Content content = (CreateTicketViewModel.CreateTicketFormUiState.Content) firstArg;
                    Function0 function = (Function0) secondArg;
                    Function0 function1 = (Function0) thirdArg;
                    Function1 function2 = (Function1) fourthArg;
                    // Both callbacks here are Function1, which the third constructor's parameter
                    // types already enforce.
                    Function1 function3 = (Function1) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    CreateTicketContentScreenKt.a(modifier, content, function, function1, function2, function3, composer, changedFlags,
                            this.defaultBits);
                    return unit;
                }
            case 3:
                {
                    SurveyData.Step.Question.DropDownQuestionModel model = (SurveyData.Step.Question.DropDownQuestionModel) firstArg;
                    Answer answer = (Answer) secondArg;
                    Function1 function = (Function1) fourthArg;
                    SurveyUiColors colors = (SurveyUiColors) thirdArg;
                    // Case 3 needs a Function2 in fifthArg while case 4 needs a Function1, so the
                    // same constructor slot changes meaning by index.
                    Function2 function1 = (Function2) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    DropDownQuestionKt.a(modifier, model, answer, function, colors, function1, composer, changedFlags, this.defaultBits);
                    return unit;
                }
            case 4:
                {
                    IntercomPreviewArgs args = (IntercomPreviewArgs) firstArg;
                    // The PreviewViewModel sits in secondArg, and the three Function1 values are
                    // read from fourthArg, thirdArg and fifthArg in turn.
                    PreviewViewModel model = (PreviewViewModel) secondArg;
                    Function1 function = (Function1) fourthArg;
                    Function1 function1 = (Function1) thirdArg;
                    Function1 function2 = (Function1) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    PreviewRootScreenKt.a(modifier, args, model, function, function1, function2, composer, changedFlags, this.defaultBits);
                    return unit;
                }
            case 5:
                {
                    AsyncImageState state = (AsyncImageState) firstArg;
                    String s = (String) secondArg;
                    Function1 function = (Function1) fourthArg;
                    ContentScale scale = (ContentScale) thirdArg;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultBits);
                    // Same shape as case 0, except fifthArg is cast to ComposableLambdaImpl and
                    // the target is SubcomposeAsyncImageKt.b.
                    SubcomposeAsyncImageKt.b(state, s, modifier, function, scale, content, composer, changedFlags, defaultFlags);
                    return unit;
                }
            default:
                {
                    // Reached for index 6 and every other index outside 0 to 5. It expects
                    // second-constructor data: an UploadFileQuestionModel, an Answer, two
                    // Function1 values and a Function2.
                    SurveyData.Step.Question.UploadFileQuestionModel model = (SurveyData.Step.Question.UploadFileQuestionModel) firstArg;
                    Answer answer = (Answer) secondArg;
                    Function1 function = (Function1) fourthArg;
                    Function1 function1 = (Function1) thirdArg;
                    Function2 function2 = (Function2) fifthArg;
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    UploadFileQuestionKt.a(modifier, model, answer, function, function1, function2, composer, changedFlags, this.defaultBits);
                    return unit;
                }
        }
    }
}
