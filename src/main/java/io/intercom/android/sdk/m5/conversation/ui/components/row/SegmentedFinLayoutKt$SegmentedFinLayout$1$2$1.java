/*
 * Fills one text bubble for a TextRun segment: the header when it belongs there, then every block
 * of the run, in list order, through blockContent. SegmentedFinLayout builds one instance per
 * TextRun, passing the segment's position and whether the header belongs inside the first bubble.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SegmentedFinLayoutKt$SegmentedFinLayout$1$2$1 implements Function2<Composer, Integer, Unit> {
    public final int index;
    /**
     * Set to firstSegmentIsTextRun && hasHeader, so it is false whenever there is no header.
     */
    public final boolean firstIsTextRun;
    public final ComposableLambdaImpl headerContent;
    public final ContentSegment.TextRun textRun;
    public final ComposableLambdaImpl blockContent;

    public SegmentedFinLayoutKt$SegmentedFinLayout$1$2$1(int index, boolean firstIsTextRun, ComposableLambdaImpl headerContent, ContentSegment.TextRun textRun, ComposableLambdaImpl blockContent) {
        this.index = index;
        this.firstIsTextRun = firstIsTextRun;
        this.headerContent = headerContent;
        this.textRun = textRun;
        this.blockContent = blockContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        GapComposer composer2 = (GapComposer) composer;

        int i = 386095379;
        // b0(i) and the matching q(false) bracket the header check whether or not the header is
        // drawn.
        composer2.b0(i);
        // The header, if any, is drawn here only in the first bubble when the first segment is a text run.
        // That is the exact complement of the separate header bubble.
        if (this.index == 0) {
            if (this.firstIsTextRun) {
                int i2 = 6;
                Boolean bool = Boolean.FALSE;
                // The header gets FALSE here, whereas the header bubble passes whether the first
                // segment is a table.
                this.headerContent.invoke(bool, composer2, i2);
            }
        }
        composer2.q(false);
        Iterator<Block> iterator = ((List<Block>) this.textRun.blocks).iterator();
        // Each block gets its own blockContent call with flags 0; an empty run leaves the bubble
        // holding only the header, or nothing.
        while (iterator.hasNext()) {
            Block block = iterator.next();
            Integer integer = 0;
            this.blockContent.invoke(block, composer2, integer);
        }

        return Unit.INSTANCE;
    }
}
