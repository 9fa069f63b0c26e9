/*
 * Bundles five unrelated three-argument callbacks behind one Function3, with opcode choosing which
 * one runs and target holding the object it works on. Opcode 0 applies a requested text selection
 * through a text field's semantics node and reports whether it did, opcode 2 measures and places
 * one child with constraints derived from a Dp supplier, and opcode 3 builds a composed modifier
 * for a TextFieldSelectionManager. Opcodes 1 and 4 call into a SemaphoreAndMutexImpl or a
 * MutexImpl and return Unit. The three arguments are cast per branch, so callers must pass the
 * types that branch expects.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ComposeFunction3 implements Function3 {
    /**
     * Any value other than 0 to 3 runs the MutexImpl branch, so the general constructor given such
     * a value needs a MutexImpl target; the MutexImpl constructor always sets 4.
     */
    public final int opcode;
    public final Object target;

    public ComposeFunction3(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    public ComposeFunction3(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.opcode = 4;
        this.target = mutexImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.opcode) {
            case 0:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = (CoreTextFieldSemanticsModifierNode) this.target;
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                boolean relativeToOriginal = ((Boolean) obj3).booleanValue();
                // Unless the indices are already relative to the original text, both are mapped
                // through G.transformedToOriginal first, so every later check and the stored range
                // use original-text positions.
                if (!relativeToOriginal) {
                    intValue = coreTextFieldSemanticsModifierNode.G.transformedToOriginal(intValue);
                    intValue2 = coreTextFieldSemanticsModifierNode.G.transformedToOriginal(intValue2);
                }
                if (coreTextFieldSemanticsModifierNode.F) {
                    long j = coreTextFieldSemanticsModifierNode.y.b;
                    // y.b packs the current selection with start in the upper 32 bits and end in
                    // the lower 32 bits; a request equal to it, such as (2, 5) against a packed
                    // (2, 5), changes nothing and returns false, as does a false F.
                    if (!(intValue == ((int) (j >> 32)) && intValue2 == ((int) (j & 4294967295L)))) {
                        // Both ends must lie between 0 and the length of y.a.b; for a length of 5,
                        // (1, 4) passes, while (-1, 3) or (2, 7) only resets the selection UI
                        // through u(false) and r(None) and still returns false.
                        if (Math.min(intValue, intValue2) >= 0 && Math.max(intValue, intValue2) <= coreTextFieldSemanticsModifierNode.y.a.b.length()) {
                            // Only a non-empty range whose indices were mapped from transformed
                            // positions goes to H.h(true); collapsed or original-relative ranges
                            // reset the selection UI as in the out-of-range case.
                            if (!relativeToOriginal && intValue != intValue2) {
                                coreTextFieldSemanticsModifierNode.H.h(true);
                            } else {
                                TextFieldSelectionManager textFieldSelectionManager = coreTextFieldSemanticsModifierNode.H;
                                textFieldSelectionManager.u(false);
                                textFieldSelectionManager.r(HandleState.None);
                            }
                            // The new value keeps the text y.a with the requested range and is
                            // handed to D.v; this is the only path that returns true.
                            coreTextFieldSemanticsModifierNode.D.v.invoke(new TextFieldValue(coreTextFieldSemanticsModifierNode.y.a, TextRangeKt.a(intValue, intValue2), null));
                            z = true;
                        } else {
                            TextFieldSelectionManager textFieldSelectionManager2 = coreTextFieldSemanticsModifierNode.H;
                            textFieldSelectionManager2.u(false);
                            textFieldSelectionManager2.r(HandleState.None);
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) this.target;
                semaphoreAndMutexImpl.c();
                return unit;
            case 2:
                Function0 function0 = (Function0) this.target;
                MeasureScope measure = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long j2 = ((Constraints) obj3).a;
                // The supplier is read on every measure pass, so a changed Dp takes effect without
                // a new function; when Dp.b(f, NaN) is true, 0 is used instead of the pixel value
                // from measure.V(f).
                float f = ((Dp) function0.invoke()).a;
                Placeable placeable = measurable.O(Constraints.a(0, 0, ConstraintsKt.f(!Dp.b(f, Float.NaN) ? measure.V(f) : 0, j2), 0, 11, j2));
                return MeasureScope.x0(measure, placeable.a, placeable.b, new PlacementFunction(placeable, 14));
            case 3:
                TextFieldSelectionManager textFieldSelectionManager3 = (TextFieldSelectionManager) this.target;
                Modifier modifier = (Modifier) obj;
                GapComposer gapComposer = (GapComposer) ((Composer) obj2);

                gapComposer.b0(1980580247);
                Density density = (Density) gapComposer.k(CompositionLocalsKt.h);
                Object obj5 = gapComposer.P();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // Each P() result is compared with the empty marker from Composer.Companion, and
                // the three reads keep the same order on every call; the MutableState starting at
                // IntSize(0) is built only on the first call and stored with m0.
                if (obj5 == empty) {
                    obj5 = SnapshotStateKt.g(new IntSize(0L));
                    gapComposer.m0(obj5);
                }
                MutableState mutableState = (MutableState) obj5;
                boolean managerChanged = gapComposer.i(textFieldSelectionManager3);
                obj5 = gapComposer.P();
                // The DispatchingAction is rebuilt when i(manager) returns true or the slot is
                // empty, and the MagnifierElementFactory likewise for g(density); both capture the
                // same MutableState, which is what links them.
                if (managerChanged || obj5 == empty) {
                    DispatchingAction dispatchingAction = new DispatchingAction(10, textFieldSelectionManager3, mutableState);
                    gapComposer.m0(dispatchingAction);
                    obj5 = dispatchingAction;
                }
                Function0 function02 = (Function0) obj5;
                boolean densityChanged = gapComposer.g(density);
                obj5 = gapComposer.P();
                if (densityChanged || obj5 == empty) {
                    MagnifierElementFactory magnifierElementFactory = new MagnifierElementFactory(density, mutableState, 0);
                    gapComposer.m0(magnifierElementFactory);
                    obj5 = magnifierElementFactory;
                }
                Function1 function1 = (Function1) obj5;
                obj5 = ComposedModifierKt.a(modifier, new androidx.compose.foundation.text.selection.c(function02, function1));
                gapComposer.q(false);
                return obj5;
            default:
                MutexImpl mutexImpl = (MutexImpl) this.target;
                // The mutex's j field is cleared for this MutexImpl before i(null) is called, in
                // that order.
                MutexImpl.j.set(mutexImpl, null);
                mutexImpl.i(null);
                return unit;
        }
    }
}
