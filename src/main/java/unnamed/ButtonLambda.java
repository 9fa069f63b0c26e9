/*
 * Holds the values for one ButtonKt.c call and repeats that call whenever invoke is given a
 * Composer, returning Unit. The changed mask is derived again on every invocation: its lowest bit
 * is set and the result goes through RecomposeScopeImplKt.updateChangedFlags. The default mask is
 * forwarded exactly as captured.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function2 {
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final Function3 content;
    public final Function0 onClick;
    public final Shape shape;

    public ButtonLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors buttonColors, PaddingValues contentPadding, Function3 content, int changedBits, int defaultBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = buttonColors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Only the type of the second argument matters. A non-Integer throws ClassCastException,
        // and the number itself is dropped.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Unlike the changed mask, the default mask skips updateChangedFlags, so a defaultBits of
        // 6 reaches ButtonKt.c as 6.
        int defaultBits = this.defaultBits;
        ButtonKt.c(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.contentPadding, this.content, composer, changedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
