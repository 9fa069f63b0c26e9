/*
 * Restart lambda for a numeric rating cell. It holds the cell's text, modifier, colors, border
 * width and font weight, and passes them to NumericRatingCellKt.a together with the Composer that
 * Compose supplies on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingCellKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumericRatingCellComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long selectedColor;
    public final float borderWidth;
    public final long unselectedColor;
    public final FontWeight fontWeight;
    public final long backgroundColor;
    public final long tint;

    /**
     * The fields are passed to NumericRatingCellKt.a in constructor order. Swapping two of the
     * long color parameters would still compile but would hand the colors to the wrong arguments.
     */
    public NumericRatingCellComposable(String text, Modifier modifier, long selectedColor, float borderWidth, long unselectedColor, FontWeight fontWeight, long backgroundColor, long tint, int i) {
        this.text = text;
        this.modifier = modifier;
        this.selectedColor = selectedColor;
        this.borderWidth = borderWidth;
        this.unselectedColor = unselectedColor;
        this.fontWeight = fontWeight;
        this.backgroundColor = backgroundColor;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument must be a non-null Integer, or the following cast and getClass()
        // throw; its value is not used.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The flags are computed from the constant 1 each time rather than from the caller's
        // changed value.
        NumericRatingCellKt.a(this.text, this.modifier, this.selectedColor, this.borderWidth, this.unselectedColor, this.fontWeight, this.backgroundColor, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
