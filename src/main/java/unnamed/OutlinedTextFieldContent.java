/*
 * Replays a call to IntercomOutlinedTextFieldKt.a inside Compose for an outlined text field. The
 * constructor stores the field's full argument set — text value and change callback, modifier,
 * enabled and read-only state, style, label, placeholder and trailing-icon slots, visual
 * transformation, keyboard options and actions, line limits, interaction source, shape, colors and
 * padding — along with three changed masks. Each invoke takes the Composer from its first argument
 * and repeats the call with those same values, so the field can recompose by itself. Only the
 * first two masks go through RecomposeScopeImplKt.updateChangedFlags, the first with its lowest
 * bit set.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import io.intercom.android.sdk.views.compose.IntercomOutlinedTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {
    /**
     * The text shown by the field; held for the replayed call and not updated here when the user
     * types.
     */
    public final String value;
    /**
     * Handed on unchanged; edits reach the caller through this callback, not through the stored
     * value.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * This slot, placeholder and trailingIcon are composable lambdas passed straight through; this
     * class never invokes them itself.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Forwarded with maxLines and minLines; none of the three is checked or clamped here.
     */
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * Stored as received; invoke sets its lowest bit before updating it.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded as stored, without updateChangedFlags.
     */
    public final int changedFlags3;

    public OutlinedTextFieldContent(
            String value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            Function2 label,
            Function2 placeholder,
            Function2 trailingIcon,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            MutableInteractionSource interactionSource,
            Shape shape,
            TextFieldColors colors,
            PaddingValues contentPadding,
            int changedFlags,
            int changedFlags2,
            int changedFlags3) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit, Compose's force-recompose flag; e.g. a stored 0x24 becomes
        // 0x25 before the update.
        int _flag = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second mask is updated without any bit being forced.
        int _flag2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Arguments are positional and include three booleans, two ints and three Function2 slots,
        // so the order must match the callee's parameters exactly or values silently land in the
        // wrong slot. The second invoke argument is not used.
        IntercomOutlinedTextFieldKt.a(
                value,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                textStyle,
                label,
                placeholder,
                trailingIcon,
                visualTransformation,
                keyboardOptions,
                keyboardActions,
                singleLine,
                maxLines,
                minLines,
                interactionSource,
                shape,
                colors,
                contentPadding,
                composer,
                _flag,
                _flag2,
                changedFlags3);
        return Unit.INSTANCE;
    }
}
