/*
 * Reports as a Boolean one comparison on a TextFieldScrollerPosition. Kind 0 is true when
 * position.a() is below the float held in position.b. Every other kind is true when a() is above
 * zero.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollableCheck implements Function0 {
    public final int kind;
    public final TextFieldScrollerPosition position;

    public ScrollableCheck(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        this.kind = i;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = false;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        switch (i) {
            case 0:
                // Strict comparison: with a() at 120 and b at 120, kind 0 returns false; with a()
                // at 0, kind 0 returns true and every other kind returns false.
                if (textFieldScrollerPosition.a() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).k()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (textFieldScrollerPosition.a() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
