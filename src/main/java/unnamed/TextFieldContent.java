/*
 * Captures every argument of a text-field decoration call so it can be replayed later: invoke
 * receives a Composer and calls TextFieldImplKt.a with the stored values and recomputed flags. The
 * second argument is only type-checked.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String value;
    public final Function2 innerTextField;
    public final VisualTransformation visualTransformation;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean singleLine;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Passed back as the first flag argument after its low bit is set, so 4 becomes 5.
     */
    public final int changed;
    /**
     * Second flag argument, passed through RecomposeScopeImplKt.a without setting any bit.
     */
    public final int changed1;

    /**
     * Positional order must match the fields; swapping two Function2 arguments such as label and
     * placeholder still compiles but fills the wrong slots.
     */
    public TextFieldContent(String str, Function2 function2, VisualTransformation visualTransformation, Function2 function22, Function2 function23, Function2 function24, Function2 function25, boolean z, boolean z2, InteractionSource interactionSource, PaddingValues paddingValues, Shape shape, TextFieldColors textFieldColors, int i, int i2) {
        this.value = str;
        this.innerTextField = function2;
        this.visualTransformation = visualTransformation;
        this.label = function22;
        this.placeholder = function23;
        this.leadingIcon = function24;
        this.trailingIcon = function25;
        this.singleLine = z;
        this.enabled = z2;
        this.interactionSource = interactionSource;
        this.contentPadding = paddingValues;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.a(this.changed | 1);
        TextFieldColors textFieldColors = this.colors;
        TextFieldImplKt.a(this.value, this.innerTextField, this.visualTransformation, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.enabled, this.interactionSource, this.contentPadding, this.shape, textFieldColors, composer, a, RecomposeScopeImplKt.a(this.changed1));
        return Unit.INSTANCE;
    }
}
