/*
 * Captures every argument of a text field decoration call, for either the material3 or the
 * material library, and replays it when invoked as a Function2 with a Composer as first argument.
 * Each of the two constructors fixes caseIndex, 0 for material3 and 1 for material. These are the
 * only constructors, so invoke only ever sees those two values. defaults and colors are stored as
 * Object because their types differ between the libraries, and each is cast back in the matching
 * branch.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final int caseIndex;
    /**
     * Holds either library's TextFieldDefaults, depending on caseIndex; invoke calls b on it, so
     * the branch and the stored type must agree.
     */
    public final Object defaults;
    public final String value;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 label;
    public final Shape shape;
    public final Object colors;
    public final PaddingValues contentPadding;
    public final Function2 trailingIcon;
    /**
     * changedFlags gets its lowest bit set and then passes through updateChangedFlags,
     * changedFlags2 only passes through updateChangedFlags, and flags is forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;
    public TextFieldComposable(TextFieldDefaults defaults, String value, Function2 leadingIcon, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 prefix, Function2 suffix, Function2 label, Shape shape, TextFieldColors colors, PaddingValues contentPadding, Function2 trailingIcon, int changedFlags, int changedFlags2, int flags) {
        this.caseIndex = 0;
        this.defaults = defaults;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * Differs from the material3 constructor in order: trailingIcon comes right after label and
     * before shape, because the material b call takes it there, while the field names stay the
     * same.
     */
    public TextFieldComposable(androidx.compose.material.TextFieldDefaults defaults, String value, Function2 leadingIcon, boolean enabled, boolean readOnly, VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 prefix, Function2 suffix, Function2 label, Function2 trailingIcon, Shape shape, androidx.compose.material.TextFieldColors colors, PaddingValues contentPadding, int changedFlags, int changedFlags2, int flags) {
        this.caseIndex = 1;
        this.defaults = defaults;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    // Re-invokes the material3 (case 0) or material text field decoration with the recomposition composer.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the two Object-typed fields and the two changed words are copied to locals; the
        // remaining fields are read directly in the calls.
        int i = this.caseIndex;
        Object defaultsObject = this.defaults;
        Object colorsObject = this.colors;
        Unit result;
        int changed = this.changedFlags;
        int changed2 = this.changedFlags2;
        switch (i) {
            case 0:
                TextFieldDefaults m3Defaults = (TextFieldDefaults) defaultsObject;
                TextFieldColors m3Colors = (TextFieldColors) colorsObject;
                Composer m3Composer = (Composer) composerArg;
                // Argument order mirrors the case 0 constructor, with trailingIcon last before the
                // composer; with changedFlags 4, the first changed word given to
                // updateChangedFlags is 5.
                m3Defaults.b(this.value, this.leadingIcon, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.prefix, this.suffix, this.label, this.shape, m3Colors, this.contentPadding, this.trailingIcon, m3Composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), this.flags);
                result = Unit.INSTANCE;
                return result;
            // Reached only with caseIndex 1, the only other value the constructors set.
            default:
                androidx.compose.material.TextFieldDefaults materialDefaults = (androidx.compose.material.TextFieldDefaults) defaultsObject;
                androidx.compose.material.TextFieldColors materialColors = (androidx.compose.material.TextFieldColors) colorsObject;
                Composer materialComposer = (Composer) composerArg;
                // trailingIcon follows label here, as in the material constructor; the three flag
                // words are derived exactly as in case 0.
                materialDefaults.b(this.value, this.leadingIcon, this.enabled, this.readOnly, this.visualTransformation, this.interactionSource, this.prefix, this.suffix, this.label, this.trailingIcon, this.shape, materialColors, this.contentPadding, materialComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), this.flags);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
