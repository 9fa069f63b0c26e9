/*
 * Builds the accessibility actions for a sheet's semantics: invoked on a
 * SemanticsPropertyReceiver, it adds a dismiss action and, depending on the sheet's current value,
 * an expand or a partial-expand action, all of them skipped when enabled is false.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SheetAccessibilityActions implements Function1 {
    public final boolean enabled;
    public final SheetState sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String partialExpandLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public SheetAccessibilityActions(boolean enabled, SheetState sheetState, String dismissLabel, String expandLabel, String partialExpandLabel, Function0 onDismiss, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.partialExpandLabel = partialExpandLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Sheet state is read when the block runs, so the actions reflect the sheet's value at the
        // time of this call.
        boolean z = this.enabled;
        SheetState sheetState = this.sheetState;
        AnchoredDraggableState anchoredDraggableState = sheetState.d;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // With enabled false the receiver is left untouched and no action is added.
        if (z) {
            // Wraps onDismiss in a FunctionInvoker so that the dismiss action, labelled
            // dismissLabel, calls it.
            FunctionInvoker dismissAction = new FunctionInvoker(this.onDismiss, 19);
            KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
            semanticsPropertyReceiver.set(SemanticsActions.v, new AccessibilityAction(this.dismissLabel, dismissAction));
            // The current value is read from the SnapshotMutableStateImpl in
            // anchoredDraggableState.g; a partially expanded sheet gets only the expand action,
            // labelled expandLabel.
            if (((SheetValue) ((SnapshotMutableStateImpl) anchoredDraggableState.g).getValue()) == SheetValue.PartiallyExpanded) {
                androidx.compose.material3.n nVar = new androidx.compose.material3.n(sheetState, this.scope, sheetState, 2);
                semanticsPropertyReceiver.set(SemanticsActions.t, new AccessibilityAction(this.expandLabel, nVar));
            } else if (anchoredDraggableState.d().b(SheetValue.PartiallyExpanded)) {
                semanticsPropertyReceiver.set(SemanticsActions.u, new AccessibilityAction(this.partialExpandLabel, new androidx.compose.material3.q(0, sheetState, this.scope)));
            }
        }
        // Returns Unit because the block serves as a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
