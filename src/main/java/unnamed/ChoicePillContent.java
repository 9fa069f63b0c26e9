/*
 * Holds every argument of one ChoicePillKt.a call so the composable can be run again with a new
 * Composer. invoke replays the arguments unchanged and adjusts only the changed bitmask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoicePillContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $backgroundColor;
    public final float $elevation;
    public final long $fontSize;
    public final FontWeight $fontWeight;
    public final long $foregroundColor;
    public final String $label;
    public final Function1 $onClick;
    public final boolean $selected;

    public ChoicePillContent(boolean z, Function1 function1, String str, long j, float f, long j2, FontWeight fontWeight, long j3, int i, int i2) {
        this.$selected = z;
        this.$onClick = function1;
        this.$label = str;
        this.$backgroundColor = j;
        this.$elevation = f;
        this.$foregroundColor = j2;
        this.$fontWeight = fontWeight;
        this.$fontSize = j3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in before updateChangedFlags, which Compose treats as forcing the
        // call instead of skipping it. For example, a $$changed of 6 goes in as 7.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Arguments are passed in constructor order, with the composer placed between $fontSize
        // and the flags; $$default goes through unchanged.
        ChoicePillKt.a(this.$selected, this.$onClick, this.$label, this.$backgroundColor, this.$elevation, this.$foregroundColor, this.$fontWeight, this.$fontSize, composer, a, this.$$default);
        return Unit.INSTANCE;
    }
}
