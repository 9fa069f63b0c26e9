package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports a toggle by invoking onToggle with the inverse of the captured checked state, the same
 * for every variant; with checked = true it sends false.
 */
public final class ToggleCallback implements Function0 {
    public final int variant;
    public final Function1 onToggle;
    /**
     * Fixed at construction, so repeated invokes keep sending the same value until a new callback
     * is built with the updated state.
     */
    public final boolean checked;

    public ToggleCallback(boolean checked, Function1 onToggle, int i) {
        this.variant = i;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.onToggle.invoke(!this.checked);
                return unit;
            default:
                this.onToggle.invoke(!this.checked);
                return unit;
        }
    }
}
