/*
 * Wraps a call to TextFieldDefaults.a as a Compose Function2 taking a Composer and an Integer.
 * invoke replays the stored enabled state, read-only state, interaction source, colors and shape,
 * with a fixed flags value.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable3 implements Function2 {
    public final TextFieldColors colors;
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final boolean readOnly;
    public final Shape shape;

    /**
     * The fields are stored in the same order that invoke passes them to TextFieldDefaults.a.
     */
    public TextFieldComposable3(TextFieldDefaults textFieldDefaults, boolean enabled, boolean readOnly, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int i) {
        this.defaults = textFieldDefaults;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask comes from a constant passed through updateChangedFlags, not from the Integer
        // argument, so every call uses the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(114822145);
        this.defaults.a(this.enabled, this.readOnly, this.interactionSource, this.colors, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
