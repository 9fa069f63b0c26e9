/*
 * Compose callback that calls FocusManager.a on the stored focus manager, then sets the shared
 * MutableState to true and returns Unit. Mode 0 and every other mode run the same two steps, so
 * the mode does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0 {
    public final int mode;
    public final FocusManager focusManager;
    public final MutableState focusState;

    public ClearFocusAction(FocusManager focusManager, MutableState focusState, int mode) {
        this.mode = mode;
        this.focusManager = focusManager;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState focusState = this.focusState;
        FocusManager focusManager = this.focusManager;
        switch (mode) {
            case 0:
                // The state becomes true only after the focus manager call returns; if that call
                // throws, the state keeps its old value.
                FocusManager.a(focusManager);
                focusState.setValue(Boolean.TRUE);
                return unit;
            default:
                FocusManager.a(focusManager);
                focusState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
