/*
 * Wraps a call to TextWithSeparatorKt.a as a Compose Function2. The constructor stores all of that
 * call's own arguments; invoke adds the Composer and a flags value, and passes everything on in
 * the original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import io.intercom.android.sdk.m5.components.TextWithSeparatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithSeparatorComposable implements Function2 {
    public final String separator;
    public final int changed;
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final TextAlign textAlign;
    public final String firstText;
    public final TextStyle style;
    public final String secondText;
    public final Modifier modifier;
    public final int defaults;

    /**
     * Parameter order matches the order of the arguments in the TextWithSeparatorKt.a call. The
     * Composer and the computed flags are inserted just before the defaults mask.
     */
    public TextWithSeparatorComposable(String firstText, String secondText, Modifier modifier, String separator, TextStyle style, long color, int maxLines, int overflow, TextAlign textAlign, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.separator = separator;
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so the lowest bit is
        // always set. For example, a changed value of 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed unchanged as the last argument.
        TextWithSeparatorKt.a(this.firstText, this.secondText, this.modifier, this.separator, this.style, this.color, this.maxLines, this.overflow, this.textAlign, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
