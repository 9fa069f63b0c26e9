/*
 * Captures every argument for BasicTextKt.b except the Composer and, when invoked with a Composer
 * as its first argument, replays them in the same order with the Composer and an updated changed
 * mask appended. The second invoke argument is never read and the result is always Unit. Fields
 * are assigned directly with no copy or check, so null or mutable values such as inlineContent
 * reach BasicTextKt.b exactly as given.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextComposable implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final int changed;

    public BasicTextComposable(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        AnnotatedString annotatedString = this.text;
        Modifier modifier = this.modifier;
        TextStyle textStyle = this.style;
        Function1 onTextLayout = this.onTextLayout;
        int overflow = this.overflow;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        Map map = this.inlineContent;
        // changed | 1 sets bit 0, e.g. a stored mask of 4 becomes 5, before updateChangedFlags
        // computes the value passed last.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BasicTextKt.b(annotatedString, modifier, textStyle, onTextLayout, overflow, softWrap, maxLines, minLines, map, composer, flags);
        return Unit.INSTANCE;
    }
}
