/*
 * Builds a two-step composable wrapper around a content lambda. A kind 0 instance, made by the
 * (color, alpha, content) constructor, provides the color to ContentColorKt.a and runs a nested
 * kind 1 instance that carries the same three values. That kind 1 step provides a value to
 * ContentAlphaKt.a and runs content under it. The value comes from alpha when alpha is set and
 * otherwise from the color. Both steps return Unit.
 */
package unnamed;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorWrapper implements Function2 {
    public final int kind;
    public final long color;
    /**
     * May be null; null makes the inner step derive its value from color instead.
     */
    public final Float alpha;
    public final Function2 content;

    public ContentColorWrapper(long color, Float alpha, Function2 content) {
        this.kind = 0;
        this.color = color;
        this.alpha = alpha;
        this.content = content;
    }

    /**
     * The different parameter order selects this overload, which builds the inner kind 1 step.
     */
    public ContentColorWrapper(Float alpha, Function2 content, long color) {
        this.kind = 1;
        this.alpha = alpha;
        this.content = content;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GapComposer gapComposer = (GapComposer) (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int i = intValue & 3;
                // S receives bit 0 of the changed mask and whether its low two bits differ from 2;
                // for example, a mask of 2 gives false and 3 gives true. When S returns false, V
                // is called instead.
                if (gapComposer.S(intValue & 1, i != 2)) {
                    CompositionLocalKt.a(ValueUtils.provideColor(this.color, ContentColorKt.a), ComposableLambdaKt.c(-1624601445, gapComposer, new ContentColorWrapper(this.alpha, this.content, this.color)), gapComposer, 56);
                } else {
                    gapComposer.V();
                }
                return unit;
            default:
                GapComposer gapComposer2 = (GapComposer) (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                boolean z = (intValue2 & 3) != 2;
                if (gapComposer2.S(intValue2 & 1, z)) {
                    Float f = this.alpha;
                    Function2 function2 = this.content;
                    // Each branch opens with b0 under its own key and closes with q(false), so the
                    // null and non-null alpha cases run under different keys.
                    if (f != null) {
                        gapComposer2.b0(1484860324);
                        CompositionLocalKt.a(ContentAlphaKt.a.b(f), function2, gapComposer2, 8);
                        gapComposer2.q(false);
                    } else {
                        gapComposer2.b0(1485059902);
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Color.d(this.color)), function2, gapComposer2, 8);
                        gapComposer2.q(false);
                    }
                } else {
                    gapComposer2.V();
                }
                return unit;
        }
    }
}
