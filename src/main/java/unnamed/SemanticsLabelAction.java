/*
 * Sets semantics on a SemanticsPropertyReceiver: the stored label goes to SemanticsPropertiesKt.f,
 * and the stored action, wrapped in a CallbackInvoker, goes to SemanticsPropertiesKt.c. The
 * variant chosen at construction decides whether an extra property is set and which code the
 * CallbackInvoker gets.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsLabelAction implements Function1 {
    public final int variant;
    public final String label;
    public final Function0 action;

    public SemanticsLabelAction(String label, Function0 action, int variant) {
        this.variant = variant;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiverArg;
                String text = this.label;
                SemanticsPropertiesKt.f(semantics, text);
                // CallbackInvoker receives code 17 here and 18 in the other branch, so the two
                // branches build different wrappers around the same action.
                SemanticsPropertiesKt.c(semantics, new CallbackInvoker(this.action, 17));
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver sheetSemantics = (SemanticsPropertyReceiver) receiverArg;
                String sheetText = this.label;
                int sheetValue = ModalBottomSheetKt.b;
                // Only this branch passes an extra 1.0f through SemanticsPropertiesKt.p, and it
                // does so before the label is set.
                SemanticsPropertiesKt.p(sheetSemantics, 1.0f);
                SemanticsPropertiesKt.f(sheetSemantics, sheetText);
                SemanticsPropertiesKt.c(sheetSemantics, new CallbackInvoker(this.action, 18));
                return Unit.INSTANCE;
        }
    }
}
