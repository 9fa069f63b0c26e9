/*
 * Compose restart lambda that captures the arguments of a code-block composable. Each time Compose
 * invokes it with a Composer and changed flags, it calls EnhancedCodeBlockKt.a again with those
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import io.intercom.android.sdk.survey.block.EnhancedCodeBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnhancedCodeBlockComposable implements Function2 {
    public final boolean visible;
    public final int maxLines;
    public final AnnotatedString text;
    public final long color;
    public final long backgroundColor;
    public final TextStyle style;

    public EnhancedCodeBlockComposable(boolean visible, int maxLines, AnnotatedString text, long color, long backgroundColor, TextStyle style, int i) {
        this.visible = visible;
        this.maxLines = maxLines;
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is only checked to be a non-null Integer: the cast and getClass()
        // throw otherwise, and its value is never read.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The flags come from the constant 7 passed through updateChangedFlags, not from the
        // incoming changed value, so every replay sends the same flags.
        EnhancedCodeBlockKt.a(this.visible, this.maxLines, this.text, this.color, this.backgroundColor, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
