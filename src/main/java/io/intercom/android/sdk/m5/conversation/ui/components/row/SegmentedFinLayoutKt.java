/*
 * Lays out segmented Fin content as one vertical column: an optional header bubble, then one entry
 * per segment in list order. TextRun segments become FinBubble surfaces filled by
 * SegmentedFinLayoutKt$SegmentedFinLayout$1$2$1. Standalone segments go straight to
 * standaloneContent. With hasHeader set, the header goes either into its own bubble or into the
 * first text bubble, never both. Each function stores its arguments in the recompose scope at the
 * end.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import io.intercom.android.sdk.blocks.lib.BlockType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import unnamed.AttributeOrSegmentedFinComposable;
import unnamed.ComposableInvoker;
import unnamed.ValueUtils;

public abstract class SegmentedFinLayoutKt {

    /**
     * Wraps content in a Surface with the given shape and the bubble style's color and border. For
     * each argument whose slot in changed is unset, g or i is asked and one of two bits is set in
     * dirty.
     */
    public static final void FinBubble(FinRowStyle style, Modifier modifier, Shape shape, ComposableLambdaImpl content,
            Composer composer, int changed) {
        FinRowStyle.BubbleStyle bubble = style.bubbleStyle;
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(311357894);
        int dirty = ((changed & 6) == 0 ? (gapComposer.g(style) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= gapComposer.g(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= gapComposer.i(content) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // When the masked flags equal 1170 and E() is true, V() is called, no Surface is emitted,
        // and the passed modifier is what the scope stores.
        if ((dirty & 0x493) == 1170 && gapComposer.E()) {
            gapComposer.V();
            resolvedModifier = modifier;
        } else {
            gapComposer.X();
            // Bit 1 of changed together with a false B() takes the V() path and keeps the passed
            // modifier; otherwise Modifier.Companion is used.
            if ((changed & 1) != 0 && !gapComposer.B()) {
                gapComposer.V();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
            }
            gapComposer.r();
            long color = bubble.color;
            BorderStroke border = bubble.border;
            ComposableLambdaImpl surfaceContent = ComposableLambdaKt.c(2000397323, gapComposer,
                    new SegmentedFinLayoutKt$FinBubble$1(style, content));
            int shifted = dirty >> 3;
            SurfaceKt.a(resolvedModifier, shape, color, 0L, 0.0F, 0.0F, border, surfaceContent, gapComposer,
                    shifted & 0xe | 0xc00000 | shifted & 0x70, 56);
        }
        // u() may return null; only when it returns a scope is d set to an object holding the
        // original arguments, the original changed value and 13.
        RecomposeScopeImpl scope = gapComposer.u();
        if (scope != null) {
            scope.d = new AttributeOrSegmentedFinComposable(style, resolvedModifier, shape, content, changed, 13);
        }
    }

    /**
     * Renders segmented AI content.
     *
     * TextRun segments render their blocks into one bubble, while Standalone block segments are emitted
     * between bubbles. For example, [TextRun("Here's X:"), Standalone(Table), TextRun("And also Y?")]
     * renders as: text bubble -> table block -> text bubble.
     */
    public static final void SegmentedFinLayout(List segments, FinRowStyle style, boolean hasHeader,
            ComposableLambdaImpl headerContent, ComposableLambdaImpl blockContent,
            ComposableLambdaImpl standaloneContent, Modifier modifier, Composer composer, int changed) {
        FinRowStyle.BubbleStyle bubble = style.bubbleStyle;
        // getClass() throws NullPointerException for a null list before any composer work.
        segments.getClass();
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.d0(-1076903475);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (gapComposer.i(segments) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= gapComposer.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= gapComposer.h(hasHeader) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= gapComposer.i(headerContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= gapComposer.i(blockContent) ? 16384 : 8192;
        }
        // Each parameter slot already set in changed is kept; otherwise g, h or i picks one of two
        // bits, and 0x180000 is always added.
        int allDirty = ((0x30000 & changed) == 0
                ? dirty | (gapComposer.i(standaloneContent) ? 131072 : 65536)
                : dirty) | 0x180000;
        Modifier resolvedModifier;
        // When the masked flags equal 599186 and E() is true, V() is called, nothing is emitted,
        // and the passed modifier is stored in the scope.
        if ((0x92493 & allDirty) == 599186 && gapComposer.E()) {
            gapComposer.V();
            resolvedModifier = modifier;
        } else {
            ContentSegment firstSegment = (ContentSegment) CollectionsKt.v(segments);
            boolean firstSegmentIsTextRun = firstSegment instanceof ContentSegment.TextRun;
            // The header gets its own bubble only when hasHeader is set and the first segment is
            // not a TextRun. Example: [Standalone(Table), TextRun] with a header gives true, so
            // the header bubble is drawn with isTable true, the table's shape gets true as its
            // first flag, and the TextRun bubble draws no header. [TextRun, Standalone(Table),
            // TextRun] with a header gives false: the header goes into the index 0 bubble, whose
            // first shape flag is false, while indices 1 and 2 get true.
            boolean headerOwnsFirstBubble = !firstSegmentIsTextRun && hasHeader;
            // Only a Standalone whose block type is TABLE counts; this flag reaches only the
            // header bubble.
            boolean firstSegmentIsTable = firstSegment instanceof ContentSegment.Standalone
                    && ((ContentSegment.Standalone) firstSegment).block.getType() == BlockType.TABLE;

            // Column defaults own the canvas rhythm: header, bubbles, and standalone blocks stack with the same spacing.
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(2.0F), Alignment.Companion.m, gapComposer, 6);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap localMap = gapComposer.m();
            Modifier.Companion columnModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.c(gapComposer, columnModifier);
            ComposeUiNode.l.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(factory);
            } else {
                gapComposer.p0();
            }
            Updater.c(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
            Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(gapComposer, ComposeUiNode.Companion.h);
            Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);

            gapComposer.b0(-175433216);
            if (headerOwnsFirstBubble) {
                // The header bubble's shape is always built from (false, true, true, reversed),
                // whatever the segments are.
                FinBubble(style, null, BubbleMessageRowKt.bubbleShape(false, true, true, bubble.reversed),
                        ComposableLambdaKt.c(-354473133, gapComposer,
                                new SegmentedFinLayoutKt$SegmentedFinLayout$1$1(headerContent, firstSegmentIsTable)),
                        gapComposer, allDirty >> 3 & 0xe | 0xc00);
            }
            gapComposer.q(false);

            gapComposer.b0(-175418488);
            int index = 0;
            for (Object item : segments) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow; d0() is then called, and throw null
                // raises NullPointerException if it returns.
                if (index < 0) {
                    CollectionsKt.d0();
                    throw null;
                }
                ContentSegment segment = (ContentSegment) item;
                if (segment instanceof ContentSegment.TextRun) {
                    gapComposer.b0(1706014394);
                    // The first shape flag is true for every segment after the first, and for the
                    // first one too when a header bubble sits above it; the second flag compares
                    // index with y(segments).
                    RoundedCornerShape shape = BubbleMessageRowKt.bubbleShape(index > 0 || headerOwnsFirstBubble,
                            index < CollectionsKt.y(segments), true, bubble.reversed);
                    SegmentedFinLayoutKt$SegmentedFinLayout$1$2$1 bubbleContent =
                            new SegmentedFinLayoutKt$SegmentedFinLayout$1$2$1(index, firstSegmentIsTextRun && hasHeader,
                                    headerContent, (ContentSegment.TextRun) segment, blockContent);
                    FinBubble(style, null, shape, ComposableLambdaKt.c(256662105, gapComposer, bubbleContent),
                            gapComposer, allDirty >> 3 & 0xe | 0xc00);
                    gapComposer.q(false);
                } else {
                    // A segment that is neither TextRun nor Standalone ends the call with the
                    // exception from unmatchedBranch.
                    if (!(segment instanceof ContentSegment.Standalone)) {
                        throw ComposableInvoker.unmatchedBranch(1706012590, gapComposer, false);
                    }
                    gapComposer.b0(1706028386);
                    // Standalone blocks are not wrapped in FinBubble; standaloneContent gets the
                    // block and a shape built exactly as for a TextRun at the same index.
                    standaloneContent.invoke(((ContentSegment.Standalone) segment).block,
                            BubbleMessageRowKt.bubbleShape(index > 0 || headerOwnsFirstBubble,
                                    index < CollectionsKt.y(segments), true, bubble.reversed),
                            gapComposer, Integer.valueOf(allDirty >> 9 & 0x380));
                    gapComposer.q(false);
                }
                index = nextIndex;
            }
            // The first q(false) closes the loop's b0 block and q(true) closes the column node, so
            // both must follow the loop.
            gapComposer.q(false);
            gapComposer.q(true);
            resolvedModifier = columnModifier;
        }
        // As in FinBubble, d is set only when u() returns a scope, with every argument and the
        // original changed value.
        RecomposeScopeImpl scope = gapComposer.u();
        if (scope != null) {
            scope.d = new ValueUtils(segments, style, hasHeader, headerContent, blockContent, standaloneContent,
                    resolvedModifier, changed);
        }
    }
}
