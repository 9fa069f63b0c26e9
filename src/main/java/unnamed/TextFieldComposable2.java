/*
 * Holds the arguments for one call to defaults.a and replays them when the Compose runtime invokes
 * this as a two-argument function. The first argument is the Composer, and the second is ignored.
 * The changed bitmask stored at construction is kept across calls. Each invoke ORs in bit 1 and
 * passes the result through RecomposeScopeImplKt.a, then hands those flags, the value, icons,
 * enabled flag, interaction source, colors, padding and composer to the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable2 implements Function2 {
    public final int changed;
    public final TextFieldColors colors;
    public final PaddingValuesImpl contentPadding;
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String value;

    public TextFieldComposable2(TextFieldDefaults textFieldDefaults, String value, Function2 leadingIcon, boolean enabled, InteractionSource interactionSource, Function2 trailingIcon, TextFieldColors textFieldColors, PaddingValuesImpl paddingValuesImpl, int changed) {
        this.defaults = textFieldDefaults;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.colors = textFieldColors;
        this.contentPadding = paddingValuesImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, a stored changed of 6 becomes 7 before the call, while a value that already
        // has bit 1 set stays the same.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        this.defaults.a(this.value, this.leadingIcon, this.enabled, this.interactionSource, this.trailingIcon, this.colors, this.contentPadding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
