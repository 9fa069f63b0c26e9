/*
 * Captures the arguments of an OutlinedTextFieldDefaults.a call so the same call can be replayed
 * as a composable function of composer and change flags. Each invoke ignores the incoming int
 * after a type check. It derives new flags from the captured ones and forwards every captured
 * value with the supplied composer. The captured fields never change, so repeated invocations
 * replay identical arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposableLambda implements Function2 {
    public final OutlinedTextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedBorderThickness;
    public final float unfocusedBorderThickness;
    /**
     * These are the change flags captured from the original call. invoke ORs in bit 0 before
     * passing them through RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * This is passed through unchanged as the last argument and kept apart from the change flags.
     */
    public final int defaultFlags;

    public OutlinedTextFieldComposableLambda(OutlinedTextFieldDefaults defaults, boolean z, boolean z2, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float f, float f2, int i, int i2) {
        this.defaults = defaults;
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.focusedBorderThickness = f;
        this.unfocusedBorderThickness = f2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before conversion. For example, captured flags 6 become 7 and
        // captured 7 stay 7, whatever the incoming int.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        this.defaults.a(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedBorderThickness, this.unfocusedBorderThickness, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
