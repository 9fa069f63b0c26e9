/*
 * Receives a Throwable, ignores it, and calls onDismiss only when sheetState.d() returns false;
 * both kinds run the same code and return Unit.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetDismissHandler implements Function1 {
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final int kind;

    public SheetDismissHandler(SheetState sheetState, Function0 function0, int i) {
        this.kind = i;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        Function0 function0 = this.onDismiss;
        SheetState sheetState = this.sheetState;
        // Only cast, never read, so a null argument passes, while a non-Throwable argument throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        int i2 = ModalBottomSheetKt.b;
        switch (i) {
            case 0:
                // When d() returns true nothing runs, so onDismiss is skipped for that call.
                if (!sheetState.d()) {
                    function0.invoke();
                }
                return unit2;
            default:
                if (!sheetState.d()) {
                    function0.invoke();
                }
                return unit2;
        }
    }
}
