/*
 * Updates a MutableState holding a TransformOrigin from two IntRects each time this callback runs:
 * variant 0 and the default delegate to MenuKt.c, while variant 1 computes the pivot inline from
 * how the rects overlap. The result is only written to the state; invoke returns Unit.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransformOriginCalculator implements Function2 {
    public final int variant;
    public final MutableState originState;

    public TransformOriginCalculator(MutableState mutableState, int i) {
        this.variant = i;
        this.originState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.originState;
        IntRect intRect = (IntRect) obj;
        IntRect intRect2 = (IntRect) obj2;
        switch (i) {
            case 0:
                PopupProperties popupProperties = AndroidMenu_androidKt.a;
                long transformOrigin = MenuKt.c(intRect, intRect2);
                mutableState.setValue(new TransformOrigin(transformOrigin));
                break;
            case 1:
                PopupProperties popupProperties2 = androidx.compose.material.AndroidMenu_androidKt.a;
                // Locals without the other prefix come from the second argument, intRect2, those
                // with it from the first.
                int left = intRect2.a;
                int bottom = intRect2.d;
                int right = intRect2.c;
                int top = intRect2.b;
                int otherRight = intRect.c;
                int otherTop = intRect.b;
                int otherBottom = intRect.d;
                int otherLeft = intRect.a;
                float pivotY = 1.0f;
                float pivotX;
                // Pivot at the middle of the overlap of both rects, relative to the second rect.
                if (left < otherRight) {
                    if (right <= otherLeft) {
                        pivotX = 1.0f;
                    } else if (intRect2.d() != 0) {
                        int max = Math.max(otherLeft, left);
                        // The midpoint uses integer division before the float division: with
                        // intRect from 0 to 100 and intRect2 from 50 to 150, (100 + 50) / 2 - 50 =
                        // 25, then divided by intRect2.d().
                        pivotX = (float) ((Math.min(intRect.c, right) + max) / 2 - left) / intRect2.d();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // The vertical pivot mirrors the horizontal rules with top and bottom, starting at
                // 1.0f, which stands when bottom is at or above otherTop.
                if (top < otherBottom) {
                    if (bottom > otherTop) {
                        if (intRect2.b() != 0) {
                            int max2 = Math.max(otherTop, top);
                            pivotY = (float) ((Math.min(otherBottom, bottom) + max2) / 2 - top) / intRect2.b();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                long transformOrigin2 = TransformOriginKt.a(pivotX, pivotY);
                mutableState.setValue(new TransformOrigin(transformOrigin2));
                break;
            default:
                long transformOrigin3 = MenuKt.c(intRect, intRect2);
                mutableState.setValue(new TransformOrigin(transformOrigin3));
                break;
        }
        return unit;
    }
}
