/*
 * Adapts the header lambda for the header-only bubble that SegmentedFinLayout draws when the
 * header cannot go in the first text bubble. invoke passes the header content one boolean.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SegmentedFinLayoutKt$SegmentedFinLayout$1$1 implements Function2<Composer, Integer, Unit> {
    public final ComposableLambdaImpl content;
    /**
     * True when the first segment is a standalone TABLE block; fixed when SegmentedFinLayout
     * builds this object.
     */
    public final boolean isTable;

    public SegmentedFinLayoutKt$SegmentedFinLayout$1$1(ComposableLambdaImpl content, boolean isTable) {
        this.content = content;
        this.isTable = isTable;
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
        // Boxed so it can be passed as the header lambda's first argument, ahead of the composer
        // and flags 0.
        Boolean isTable = Boolean.valueOf(this.isTable);
        Integer integer = 0;
        this.content.invoke(isTable, composer, integer);
        return Unit.INSTANCE;
    }
}
