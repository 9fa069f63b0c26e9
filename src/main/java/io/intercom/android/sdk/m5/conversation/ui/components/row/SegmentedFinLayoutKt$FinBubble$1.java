/*
 * Draws the inside of one Fin bubble: a column, inset by the style's content padding, that holds
 * the caller's content. SegmentedFinLayoutKt.FinBubble wraps an instance of this class with
 * ComposableLambdaKt.c and hands it to SurfaceKt.a, so invoke runs with that Surface's composer.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SegmentedFinLayoutKt$FinBubble$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Only bubbleStyle.contentPadding is read from it here.
     */
    public final FinRowStyle style;
    /**
     * Caller content, run inside the column with flags 0.
     */
    public final ComposableLambdaImpl content;

    public SegmentedFinLayoutKt$FinBubble$1(FinRowStyle style, ComposableLambdaImpl content) {
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and E() returns true, V() is called and the
        // method returns without emitting the column or running content.
        if ((((Number) obj2).intValue() & 3) == 2) {
            GapComposer gapComposer = (GapComposer) composer;
            if (gapComposer.E()) {
                gapComposer.V();
                return Unit.INSTANCE;
            }
        }
        // Content padding owns the inset between bubble edges and internal content.
        PaddingValuesImpl paddingValues = this.style.bubbleStyle.contentPadding;
        Modifier.Companion companion = Modifier.Companion;
        Modifier columnModifier = PaddingKt.f(companion, paddingValues);
        // The column arranges its children per Arrangement.g(16.0F).
        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(16.0F), Alignment.Companion.m, composer, 6);
        GapComposer composer2 = (GapComposer) composer;
        int compositeKeyHash = Long.hashCode(composer2.T);
        PersistentCompositionLocalMap localMap = composer2.m();
        Modifier resolvedModifier = ComposedModifierKt.c(composer, columnModifier);

        ComposeUiNode.l.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        GapComposer composer3 = (GapComposer) composer;

        composer3.f0();

        // Depending on S, either l(factory) or p0() is called; the Updater calls that follow then
        // set the measure policy, locals, key hash and modifier.
        if (composer3.S) composer3.l(factory); else composer3.p0();

        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.c(composer, localMap, ComposeUiNode.Companion.e);
        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.b(composer, ComposeUiNode.Companion.h);
        Updater.c(composer, resolvedModifier, ComposeUiNode.Companion.d);
        Integer integer = 0;
        // content runs after the node is set up and before q(true), so whatever it emits is nested
        // in this column.
        this.content.invoke(composer, integer);
        composer3.q(true);
        return Unit.INSTANCE;
    }
}
