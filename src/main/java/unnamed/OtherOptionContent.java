/*
 * Captures every argument of a survey choice option, so the composable OtherOptionKt.a can be
 * called again when its scope recomposes. invoke receives the Composer and an Integer, sets the
 * lowest bit of the saved changed flags, and normalizes them with updateChangedFlags. It then
 * forwards all the stored values in their constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtherOptionContent implements Function2 {
    public final FontWeight fontWeight;
    public final long tertiaryValue;
    /**
     * Changed flags captured from the first call and reused on each recomposition.
     */
    public final int changed;
    public final boolean selected;
    public final SurveyUiColors colors;
    public final String text;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final long primaryValue;
    public final float dimension;
    public final long secondaryValue;

    public OtherOptionContent(boolean bl, SurveyUiColors surveyUiColors, String string2, Function0 function0, Function1 function1, long l, float f2, long l2, FontWeight fontWeight, long l3, int n) {
        this.selected = bl;
        this.colors = surveyUiColors;
        this.text = string2;
        this.onClick = function0;
        this.onValueChange = function1;
        this.primaryValue = l;
        this.dimension = f2;
        this.secondaryValue = l2;
        this.fontWeight = fontWeight;
        this.tertiaryValue = l3;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        object2 = (Integer)object2;
        // The Integer is only null-checked; its value is not used.
        object2.getClass();
        int n = this.changed;
        int n2 = 1;
        // ORing in 1 asks the callee to recompose even if its arguments look unchanged, e.g.
        // changed 6 becomes 7 before normalization.
        n = RecomposeScopeImplKt.updateChangedFlags(n | n2);
        OtherOptionKt.a(this.selected, this.colors, this.text, this.onClick, this.onValueChange, this.primaryValue, this.dimension, this.secondaryValue, this.fontWeight, this.tertiaryValue, (Composer)object, n);
        return Unit.INSTANCE;
    }
}
