/*
 * Holds the twelve values for one QuestionComponentKt.a call, ten content arguments plus changed
 * and defaults, and replays them when invoked with a Composer and an Integer. Nothing is computed
 * at construction; the only adjustment happens at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionComponentContent implements Function2 {
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final QuestionState questionState;
    public final SurveyUiColors colors;
    public final Function1 onChange;
    public final long backgroundColor;
    public final float elevation;
    public final FontWeight fontWeight;
    public final long textColor;
    public final Function1 onAnswered;
    /**
     * Not passed straight through: invoke sets its lowest bit and runs the result through
     * updateChangedFlags, whereas defaults is forwarded exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public QuestionComponentContent(Modifier modifier, Modifier modifier2, QuestionState questionState, SurveyUiColors surveyUiColors, Function1 function1, long j, float f, FontWeight fontWeight, long j2, Function1 function12, int i, int i2) {
        this.modifier = modifier;
        this.innerModifier = modifier2;
        this.questionState = questionState;
        this.colors = surveyUiColors;
        this.onChange = function1;
        this.backgroundColor = j;
        this.elevation = f;
        this.fontWeight = fontWeight;
        this.textColor = j2;
        this.onAnswered = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked, so a null or non-Integer value
        // throws before the question is composed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order follows QuestionComponentKt.a: the two Modifiers come first, and the
        // Composer sits between the last content argument and the two int flags.
        QuestionComponentKt.a(this.modifier, this.innerModifier, this.questionState, this.colors, this.onChange, this.backgroundColor, this.elevation, this.fontWeight, this.textColor, this.onAnswered, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
