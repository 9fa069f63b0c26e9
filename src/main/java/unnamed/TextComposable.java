/*
 * Captures all arguments of one Material 3 text call so that it can be replayed with a fresh
 * Composer. invoke takes the Composer from its first argument and ignores the second. It forwards
 * the text, modifier, colour, font settings, alignment, line limits, layout callback and style to
 * TextKt.b, then returns Unit. Three flag words are stored because the callee takes three.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final long color;
    public final int maxLines;
    /**
     * overflow is the integer form of a text overflow mode and is passed through unchanged.
     */
    public final int overflow;
    public final Modifier modifier;
    public final TextStyle style;
    /**
     * fontSize, lineHeight and letterSpacing are packed text-unit longs, and color is a packed
     * colour long. All four are passed through unchanged.
     */
    public final long fontSize;
    public final long lineHeight;
    public final String text;
    public final long letterSpacing;
    public final Function1 onTextLayout;
    public final TextAlign textAlign;
    public final FontWeight fontWeight;
    public final int minLines;
    public final boolean softWrap;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;


    public TextComposable(final String text, final Modifier modifier, final long color, final long fontSize, final FontWeight fontWeight, final long letterSpacing, final TextAlign textAlign, final long lineHeight, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final Function1 onTextLayout, final TextStyle style, final int changedFlags, final int changedFlags2, final int changedFlags3) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }


    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Only the first flag word gets its lowest bit set before updateChangedFlags. For example,
        // 4 becomes 5.
        final int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The second word goes through updateChangedFlags without that bit, and the third reaches
        // the callee as stored.
        final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The argument order must match the callee exactly. Swapping two longs such as fontSize
        // and lineHeight would still compile but would put the values in the wrong places.
        TextKt.b(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, composer, a, a2, this.changedFlags3);
        return Unit.INSTANCE;
    }
}
