/*
 * Composable content lambda that passes modifier, isLeft and a Function0 built from offsetProvider
 * to AndroidSelectionHandles_androidKt.c. It does so either directly, when size equals the value
 * checked below, or as the only child of a row layout whose measure policy comes from RowKt.a and
 * whose modifier carries the size. In both paths an OffsetProviderLambda is made only when
 * i(offsetProvider) is true or P() returns the Empty sentinel; otherwise the object P() returned
 * is reused.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleRowContent implements Function2 {
    public final long size;
    public final boolean isLeft;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionHandleRowContent(long size, boolean isLeft, Modifier modifier, OffsetProvider offsetProvider) {
        this.size = size;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low bits of changed feed S: it gets bit 0 and whether bits 0 and 1 differ from 2, so
        // changed = 2 gives (0, false) and changed = 3 gives (1, true).
        int changed = (Integer) o1;
        GapComposer gapComposer = (GapComposer) composer;
        // When S returns false, only V runs and the rest of the body is skipped.
        if (!gapComposer.S(changed & 1, (changed & 3) != 2)) {
            gapComposer.V();
            return Unit.INSTANCE;
        }
        long size = this.size;
        boolean isLeft = this.isLeft;
        Modifier modifier = this.modifier;
        OffsetProvider offsetProvider = this.offsetProvider;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        // DpSize.Unspecified: the handle is drawn without a surrounding row
        if (size == 9205357640488583168L) {
            gapComposer.b0(4389176);
            boolean providerChanged = gapComposer.i(offsetProvider);
            Object remembered = gapComposer.P();
            if (providerChanged || remembered == empty) {
                remembered = new OffsetProviderLambda(offsetProvider, 0);
                gapComposer.m0(remembered);
            }
            AndroidSelectionHandles_androidKt.c(modifier, (Function0) remembered, isLeft, gapComposer, 0);
            gapComposer.q(false);
            return Unit.INSTANCE;
        }
        gapComposer.b0(3458246);
        // Arrangement.Absolute.c when isLeft is true and Arrangement.Absolute.a otherwise.
        Arrangement.Horizontal begin = isLeft ? Arrangement.Absolute.c : Arrangement.Absolute.a;
        // In this path the size goes onto the row's modifier, taken from size by DpSize.b and
        // DpSize.a, while the child below gets Modifier.Companion.a instead of modifier.
        Modifier sizedModifier = SizeKt.k(modifier, DpSize.b(size), DpSize.a(size), 0.0f, 0.0f, 12);
        RowMeasurePolicy rowMeasurePolicy = RowKt.a(begin, Alignment.Companion.j, gapComposer, 0);
        int compositeKeyHash = Long.hashCode(gapComposer.T);
        PersistentCompositionLocalMap localMap = gapComposer.m();
        Modifier materializedModifier = ComposedModifierKt.c(gapComposer, sizedModifier);
        ComposeUiNode.l.getClass();
        Function0 constructor = ComposeUiNode.Companion.b;
        gapComposer.f0();
        if (gapComposer.S) {
            gapComposer.l(constructor);
        } else {
            gapComposer.p0();
        }
        Updater.c(gapComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
        Updater.c(gapComposer, localMap, ComposeUiNode.Companion.e);
        Updater.c(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.b(gapComposer, ComposeUiNode.Companion.h);
        Updater.c(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
        boolean providerChanged = gapComposer.i(offsetProvider);
        Object remembered = gapComposer.P();
        if (providerChanged || remembered == empty) {
            // The second argument is 1 here and 0 in the handle-only path, so the two paths build
            // different OffsetProviderLambda instances from the same provider.
            remembered = new OffsetProviderLambda(offsetProvider, 1);
            gapComposer.m0(remembered);
        }
        AndroidSelectionHandles_androidKt.c(Modifier.Companion.a, (Function0) remembered, isLeft, gapComposer, 6);
        // The row path made one more opening call (f0) than the handle-only path, and it makes one
        // more q call here, q(true) before the shared q(false).
        gapComposer.q(true);
        gapComposer.q(false);
        return Unit.INSTANCE;
    }
}
