/*
 * Decoration box body for a Compose Material text field. It captures the text, the enabled and
 * read-only states, the visual transformation, the interaction source, the slot lambdas, the shape
 * and the colors at construction. Each invoke receives the inner text field lambda, a composer and
 * int flags. It completes the flags for the inner lambda and then either emits
 * TextFieldDefaults.INSTANCE.b with the captured values or calls the composer's V.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final Shape shape;
    public final Function2 trailingIcon;
    public final VisualTransformation visualTransformation;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextFieldColors colors;
    public final String text;

    public TextFieldLambda(String str, boolean z, boolean z2, VisualTransformation visualTransformation, MutableInteractionSource mutableInteractionSource, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, Shape shape, TextFieldColors textFieldColors) {
        this.text = str;
        this.enabled = z;
        this.readOnly = z2;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.shape = shape;
        this.colors = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        boolean z2;
        Function2 innerTextField = (Function2) obj;
        GapComposer composer = (GapComposer) obj2;
        int intValue = (Integer) obj3;
        // When bits 1–2 (mask 6) are unset, composer.i on innerTextField sets 4 if it returns
        // true, otherwise 2.
        if ((intValue & 6) == 0) {
            if (composer.i(innerTextField)) {
                z = true;
            } else {
                z = false;
            }
            intValue |= z ? 4 : 2;
        }
        int i = intValue & 19;
        // Flags 18 give 18 & 19 = 18, so z2 becomes false. Flags 4 give 4 ≠ 18, so z2 stays true.
        if (i == 18) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!composer.S(intValue & 1, z2)) {
            composer.V();
        } else {
            String str = this.text;
            // (intValue << 3) & 112 moves bits 1–3 into bits 4–6, the next three-bit group, where
            // innerTextField sits second after the text. For example, flags 4 become 32 and flags
            // 6 become 48. The argument passed as null here is not among the captured values.
            TextFieldDefaults.INSTANCE.b(str, innerTextField, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.shape, this.colors, null, composer, (intValue << 3) & 112, 24576, 8192);
        }
        return Unit.INSTANCE;
    }
}
