/*
 * Replays a call to the Material 3 text composable TextKt.c with arguments captured at
 * construction, given a Composer and an integer. Every styling and layout argument is forwarded
 * unchanged. The two exceptions are the change masks, which both pass through
 * RecomposeScopeImplKt.a, and the first mask also gets its lowest bit set before that.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposeLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * changed, changedBits and flags are kept raw; invoke derives the values it passes from them
     * on every call, so the fields themselves never change.
     */
    public final int changed;
    public final int changedBits;
    public final int flags;

    /**
     * Arguments are taken in the same order that invoke passes them to TextKt.c, minus the
     * Composer.
     */
    public TextComposeLambda(AnnotatedString annotatedString, Modifier modifier, long color, long backgroundColor, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int minLines, boolean softWrap, int maxLines, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle textStyle, int changed, int changedBits, int flags) {
        this.text = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = textStyle;
        this.changed = changed;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * The integer second argument is only null-checked through getClass.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AnnotatedString annotatedString = this.text;
        Modifier modifier = this.modifier;
        long color = this.color;
        long backgroundColor = this.backgroundColor;
        FontWeight fontWeight = this.fontWeight;
        long letterSpacing = this.letterSpacing;
        TextAlign textAlign = this.textAlign;
        long lineHeight = this.lineHeight;
        int minLines = this.minLines;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        int overflow = this.overflow;
        Map inlineContent = this.inlineContent;
        Function1 onTextLayout = this.onTextLayout;
        TextStyle textStyle = this.style;
        // ORing 1 sets the lowest bit before conversion: a stored changed of 6 reaches
        // RecomposeScopeImplKt.a as 7, and a stored 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChangedBits = RecomposeScopeImplKt.a(this.changedBits);
        int flags = this.flags;
        // The Composer goes after the style and before the three integers. Several neighbouring
        // parameters share a type (long or int), so a swapped position would still compile but
        // bind values to the wrong parameters.
        TextKt.c(annotatedString, modifier, color, backgroundColor, fontWeight, letterSpacing, textAlign, lineHeight, minLines, softWrap, maxLines, overflow, inlineContent, onTextLayout, textStyle, composer, updatedChanged, updatedChangedBits, flags);
        return Unit.INSTANCE;
    }
}
