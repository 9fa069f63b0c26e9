/*
 * Callback that sets the stored Compose state to false and then runs the stored action. The
 * variant-0 path and all other variants do the same thing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAndInvokeAction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final MutableState showState;

    public ResetStateAndInvokeAction(Function0 function0, MutableState mutableState, int n) {
        this.variant = n;
        this.action = function0;
        this.showState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                this.showState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The state is cleared before the action runs, so the action sees it already false and can
        // set it back to true.
        this.showState.setValue(false);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
