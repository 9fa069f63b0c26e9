/*
 * Stores every argument of one OutlinedTextFieldKt.a call so that Compose can run the same text
 * field again through a Function2 of a Composer and a changed-flags value. invoke copies each
 * field into a local and passes them in constructor order. It then adds the Composer and the
 * stored flags with the lowest bit set.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent2 implements Function2 {
    /**
     * The text and selection the field shows; edits are reported to onValueChange rather than
     * written back into this object.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * label, placeholder and leadingIcon are composable slots typed as Function2; the text field
     * invokes them, not this class.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * A boolean separate from enabled, passed in the slot after keyboardActions; both reach
     * OutlinedTextFieldKt.a unchanged.
     */
    public final boolean interactive;
    /**
     * minLines and maxLines are forwarded as given, with no checks or clamping here.
     */
    public final int minLines;
    public final int maxLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The flags captured at the original call; invoke sets the lowest bit, so for example 4
     * becomes 5, before RecomposeScopeImplKt.a converts them.
     */
    public final int changedFlags;

    public OutlinedTextFieldContent2(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean interactive, int minLines, int maxLines, Shape shape, TextFieldColors colors, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactive = interactive;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TextFieldValue value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        TextStyle textStyle = this.textStyle;
        Function2 label = this.label;
        Function2 placeholder = this.placeholder;
        Function2 leadingIcon = this.leadingIcon;
        boolean singleLine = this.singleLine;
        VisualTransformation visualTransformation = this.visualTransformation;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        boolean interactive = this.interactive;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        Shape shape = this.shape;
        TextFieldColors colors = this.colors;
        // The argument order must match OutlinedTextFieldKt.a exactly. Several neighbours share a
        // type (three Function2 slots, three booleans, two line counts), so a swap would still
        // compile.
        OutlinedTextFieldKt.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, singleLine, visualTransformation, keyboardOptions, keyboardActions, interactive, minLines, maxLines, shape, colors, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
