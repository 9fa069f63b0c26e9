/*
 * Replays one of two text-field decoration calls inside Compose, with the mode fixed by the
 * constructor used. Mode 0 stores OutlinedTextFieldDefaults, a String text, a VisualTransformation
 * and a ComposableLambdaImpl container, and invoke calls outlinedTextFieldDefaults.b. Mode 1
 * stores a TextFieldType and a TextFieldLabelPosition.Attached in those same general-typed fields
 * and calls TextFieldImplKt.a. The type, visualTransformation and container fields therefore hold
 * different classes per mode, and invoke casts them back according to mode, so they must never be
 * filled by the other constructor's rules. Both paths set the lowest bit of the first changed mask
 * before updating it.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent2 implements Function2 {
    /**
     * Set by each constructor: 0 for the outlined-defaults call, 1 for the TextFieldImplKt call.
     */
    public final int mode;
    /**
     * Holds OutlinedTextFieldDefaults in mode 0 and TextFieldType in mode 1.
     */
    public final Object type;
    /**
     * Typed as CharSequence to fit mode 1; in mode 0 it always holds the String given to the first
     * constructor.
     */
    public final CharSequence text;
    public final Function2 label;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Holds a VisualTransformation in mode 0 but a TextFieldLabelPosition.Attached in mode 1,
     * despite its name.
     */
    public final Object visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean singleLine;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 prefix;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * In mode 0 a ComposableLambdaImpl, which invoke casts back; in mode 1 any Function3, passed
     * through uncast.
     */
    public final Function3 container;
    public final int changedFlags;
    /**
     * Forwarded as stored in mode 0 but run through updateChangedFlags in mode 1.
     */
    public final int changedFlags2;

    public TextFieldContent2(
            OutlinedTextFieldDefaults defaults,
            String text,
            Function2 label,
            boolean enabled,
            boolean readOnly,
            VisualTransformation visualTransformation,
            InteractionSource interactionSource,
            boolean singleLine,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 supportingText,
            Function2 prefix,
            TextFieldColors colors,
            PaddingValues contentPadding,
            ComposableLambdaImpl container,
            int changedFlags,
            int changedFlags2) {
        // Mode 0 must go with the types this constructor stores, since invoke's mode 0 branch
        // casts to exactly these.
        this.mode = 0;
        this.type = defaults;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public TextFieldContent2(
            TextFieldType textFieldType,
            CharSequence text,
            Function2 label,
            TextFieldLabelPosition.Attached attached,
            Function3 container,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 supportingText,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            InteractionSource interactionSource,
            PaddingValues contentPadding,
            TextFieldColors colors,
            Function2 prefix,
            int changedFlags,
            int changedFlags2) {
        // Mode 1 requires the TextFieldType and Attached values stored below, which invoke's
        // default branch casts back.
        this.mode = 1;
        this.type = textFieldType;
        this.text = text;
        this.label = label;
        // Reuses the visualTransformation field to carry the label position for mode 1.
        this.visualTransformation = attached;
        this.container = container;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.prefix = prefix;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Both branches OR this with 1 to set the force-recompose bit; e.g. 0x40 becomes 0x41
        // before updateChangedFlags.
        int flags = this.changedFlags;
        switch (i) {
            case 0:
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) this.type;
                // This cast is valid because the mode 0 constructor takes a String; a CharSequence
                // of another class would throw ClassCastException here.
                String str = (String) this.text;
                VisualTransformation visualTransformation = (VisualTransformation) this.visualTransformation;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.container;
                Composer composer = (Composer) obj;
                // Argument order follows the mode 0 constructor and differs from mode 1's, so each
                // call must be kept aligned with the callee's own parameter order. The second
                // invoke argument is not used.
                outlinedTextFieldDefaults.b(
                        str,
                        this.label,
                        this.enabled,
                        this.readOnly,
                        visualTransformation,
                        this.interactionSource,
                        this.singleLine,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.supportingText,
                        this.prefix,
                        this.colors,
                        this.contentPadding,
                        composableLambda,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        this.changedFlags2);
                return unit;
            default:
                TextFieldType textFieldType = (TextFieldType) this.type;
                Composer composer2 = (Composer) obj;
                // Here the order follows the mode 1 constructor: label position and container come
                // right after the label, and the second mask is also updated, unlike in mode 0.
                TextFieldImplKt.a(
                        textFieldType,
                        this.text,
                        this.label,
                        (TextFieldLabelPosition.Attached) this.visualTransformation,
                        this.container,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.supportingText,
                        this.enabled,
                        this.readOnly,
                        this.singleLine,
                        this.interactionSource,
                        this.contentPadding,
                        this.colors,
                        this.prefix,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return unit;
        }
    }
}
