/*
 * Captures every argument of one BasicTextKt.d call at construction and repeats that call each
 * time invoke receives a Composer, returning Unit. No field changes after construction, so
 * repeated invocations pass the same values and only the Composer differs. The two int masks are
 * not forwarded raw. The changed mask gets its lowest bit set, and then both masks go through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    public final ColorProducer colorProducer;
    public final int defaultBits;
    public final boolean ellipsis;
    public final FontFamily.Resolver fontResolver;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final AnnotatedString text;
    /**
     * This is the changed mask from the original call. invoke ORs in bit 0 before normalizing, so
     * a stored 0 reaches updateChangedFlags as 1 and a stored 4 as 5.
     */
    public final int changedBits;
    public final Function1 onTextClick;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final TextStyle style;
    public final Map inlineContent;

    public BasicTextLambda(Modifier modifier, AnnotatedString annotatedString, Function1 onTextLayout, boolean softWrap, Map inlineContent, TextStyle textStyle, int maxLines, boolean ellipsis, int overflow, int minLines, FontFamily.Resolver resolver, ColorProducer colorProducer, Function1 onTextClick, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.text = annotatedString;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = textStyle;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.overflow = overflow;
        this.minLines = minLines;
        this.fontResolver = resolver;
        this.colorProducer = colorProducer;
        this.onTextClick = onTextClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The second argument must be an Integer or the cast on the next line throws
        // ClassCastException, but its value is ignored. Both masks come from the fields instead.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        FontFamily.Resolver resolver = this.fontResolver;
        ColorProducer colorProducer = this.colorProducer;
        // Arguments go out in constructor order, not field declaration order. The Composer and the
        // two normalized masks are appended last.
        BasicTextKt.d(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.maxLines, this.ellipsis, this.overflow, this.minLines, resolver, colorProducer, this.onTextClick, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
