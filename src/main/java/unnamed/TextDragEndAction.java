/*
 * Ends a text drag on a stored TextDragObserver when invoked: variant 0 reports a normal stop, any
 * other variant reports a cancellation, and Unit is returned either way.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragEndAction implements Function0 {
    public final int variant;
    public final TextDragObserver observer;

    public TextDragEndAction(TextDragObserver observer, int variant) {
        this.variant = variant;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each invocation calls exactly one of onStop or onCancel, never both.
                this.observer.onStop();
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                this.observer.onCancel();
                Unit cancelUnit = Unit.INSTANCE;
                return cancelUnit;
        }
    }
}
