/*
 * Serves four roles picked by kind, all built from two captured floats. Kinds 0 and 1 take a
 * ContentDrawScope, which must be a LayoutNodeDrawScope. They build a rectangle from the floats
 * and the canvas size, pass it to drawContext.a.a, and run drawScope.a() between save and restore;
 * the side the rectangle covers flips with layout direction. Kinds 2 and 3 take a Modifier and
 * return the result of SizeKt.p or SizeKt.n.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DrawAndSizeFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ float scrollOffset;
    public final /* synthetic */ float maxScrollOffset;

    public /* synthetic */ DrawAndSizeFunction(float scrollOffset, float maxScrollOffset, int kind) {
        this.kind = kind;
        this.scrollOffset = scrollOffset;
        this.maxScrollOffset = maxScrollOffset;
    }

    @Override
    public final Object invoke(Object p0) {
        float scrollOffset = this.scrollOffset;
        Unit unit = Unit.INSTANCE;
        float maxScrollOffset = this.maxScrollOffset;
        switch (this.kind) {
            case 0: {
                ContentDrawScope contentScope = (ContentDrawScope) p0;
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) contentScope;
                CanvasDrawScope canvasScope = drawScope.a;
                if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
                    // Left-to-right: the rectangle runs from x 0 to y0 of the difference; e.g.
                    // scrollOffset 10 and maxScrollOffset 4 give y0(6), and equal values give
                    // y0(0).
                    float right = drawScope.y0(scrollOffset - maxScrollOffset);
                    // canvasScope.i() packs two float bit patterns into a long; the low 32 bits
                    // decode to bottom here, and the high 32 bits give the full right edge in the
                    // other branches.
                    float bottom = Float.intBitsToFloat((int) (canvasScope.i() & 0xffffffffL));
                    CanvasDrawScope$drawContext$1 drawContext = canvasScope.b;
                    // Read before save() so the finally block can hand it to DrawContexts.restore,
                    // which runs even when drawScope.a() throws.
                    long oldSize = drawContext.b();
                    drawContext.a().save();
                    try {
                        drawContext.a.a(0.0f, 0.0f, right, bottom, 1);
                        drawScope.a();
                    } finally {
                        DrawContexts.restore(drawContext, oldSize);
                    }
                } else {
                    // Right-to-left mirrors the left-to-right branch: the rectangle starts at
                    // y0(maxScrollOffset) and reaches the full packed width.
                    float left = drawScope.y0(maxScrollOffset);
                    float right = Float.intBitsToFloat((int) (canvasScope.i() >> 32));
                    float bottom = Float.intBitsToFloat((int) (canvasScope.i() & 0xffffffffL));
                    CanvasDrawScope$drawContext$1 drawContext = canvasScope.b;
                    long oldSize = drawContext.b();
                    drawContext.a().save();
                    try {
                        drawContext.a.a(left, 0.0f, right, bottom, 1);
                        drawScope.a();
                    } finally {
                        DrawContexts.restore(drawContext, oldSize);
                    }
                }
                return unit;
            }
            case 1: {
                ContentDrawScope contentScope = (ContentDrawScope) p0;
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) contentScope;
                CanvasDrawScope canvasScope = drawScope.a;
                if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
                    // Kind 1 covers the opposite end to kind 0: from y0(scrollOffset) to the full
                    // width in left-to-right, and from 0 to y0(maxScrollOffset - scrollOffset) in
                    // right-to-left.
                    float left = drawScope.y0(scrollOffset);
                    float right = Float.intBitsToFloat((int) (canvasScope.i() >> 32));
                    float bottom = Float.intBitsToFloat((int) (canvasScope.i() & 0xffffffffL));
                    CanvasDrawScope$drawContext$1 drawContext = canvasScope.b;
                    long oldSize = drawContext.b();
                    drawContext.a().save();
                    try {
                        drawContext.a.a(left, 0.0f, right, bottom, 1);
                        drawScope.a();
                    } finally {
                        DrawContexts.restore(drawContext, oldSize);
                    }
                } else {
                    float right = drawScope.y0(maxScrollOffset - scrollOffset);
                    float bottom = Float.intBitsToFloat((int) (canvasScope.i() & 0xffffffffL));
                    CanvasDrawScope$drawContext$1 drawContext = canvasScope.b;
                    long oldSize = drawContext.b();
                    drawContext.a().save();
                    try {
                        drawContext.a.a(0.0f, 0.0f, right, bottom, 1);
                        drawScope.a();
                    } finally {
                        DrawContexts.restore(drawContext, oldSize);
                    }
                }
                return unit;
            }
            case 2: {
                Modifier it = (Modifier) p0;
                // Passes 0, 0, then scrollOffset and maxScrollOffset, plus a fixed 3, to SizeKt.p.
                return SizeKt.p(it, 0.0f, 0.0f, scrollOffset, maxScrollOffset, 3);
            }
            default: {
                Modifier it = (Modifier) p0;
                // Both floats go straight to SizeKt.n along with the incoming modifier.
                return SizeKt.n(it, scrollOffset, maxScrollOffset);
            }
        }
    }
}
