/*
 * Splits a list of Blocks into ContentSegments while keeping their order. Consecutive blocks whose
 * type is not in codeBlockTypes gather into one TextRun, and each CODE block becomes its own
 * Standalone, which first flushes any pending run.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class ContentSegmentKt {
    public static final Set codeBlockTypes = SetsKt.e(new BlockType[]{BlockType.CODE});

    public static final ArrayList toContentSegments(List $this$toContentSegments) {
        $this$toContentSegments.getClass();
        ArrayList result = new ArrayList();
        ArrayList textRun = new ArrayList();
        for (Block block : (List<Block>) $this$toContentSegments) {
            block.getClass();
            if (!codeBlockTypes.contains(block.getType())) {
                block.getType();
                Object blockObj = BlockType.PARAGRAPH;
                textRun.add(block);
                continue;
            }
            // A code block ends the current run, so the run is emitted before the Standalone to
            // keep the original order.
            if (!textRun.isEmpty()) {
                result.add(new ContentSegment.TextRun(CollectionsKt.g0(textRun)));
                textRun.clear();
            }
            result.add(new ContentSegment.Standalone(block));
        }
        // Flushes the trailing run. For example, [P, P, CODE, P] gives TextRun([P, P]),
        // Standalone(CODE), TextRun([P]), and an empty input gives an empty list.
        if (!textRun.isEmpty()) {
            result.add(new ContentSegment.TextRun(CollectionsKt.g0(textRun)));
            textRun.clear();
        }
        return result;
    }
}
