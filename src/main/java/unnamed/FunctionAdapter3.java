/*
 * Three-argument function that wraps one single-argument callback, with kind choosing how the
 * three inputs become the callback's argument. Kind 0 forwards a throwable to the callback. Kind 1
 * is a layout measure block that reports through the callback whether the child is taller than the
 * incoming limit and lays it out at the clamped height. Any other kind forwards the position of
 * the changed pointer as an Offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FunctionAdapter3 implements Function3 {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter3(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CancellableContinuationImpl.f;
                function1.invoke(th);
                return unit;
            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints cv = (Constraints) obj3;
                int i2 = ChatFullNotificationKt.a;
                // The child is measured with Integer.MAX_VALUE passed as a bound, so its height is
                // free to exceed the incoming limit, which the next line checks.
                Placeable placeable = measurable.O(Constraints.a(0, 0, 0, Integer.MAX_VALUE, 7, cv.a));
                boolean z = placeable.b > Constraints.g(cv.a);
                // The callback gets the overflow flag during measurement, before placement; for
                // example, a child 500 high against a limit of 300 reports true and is laid out
                // 300 high.
                function1.invoke(Boolean.valueOf(z));
                int height = placeable.b;
                // Clamp the measured height to the maximum allowed by the constraints
                return measureScope.j0(placeable.a, height > Constraints.g(cv.a) ? Constraints.g(cv.a) : height, MapsKt.d(), new PlacementFunction(placeable, 1));
            default:
                PointerInputChange down = (PointerInputChange) obj;
                PointerInputChange change = (PointerInputChange) obj2;
                Offset keepRelativeOffset = (Offset) obj3;
                float f = DragGestureDetectorKt.a;
                // Only the changed pointer's position is forwarded, wrapped in a new Offset.
                function1.invoke(new Offset(change.c));
                return unit;
        }
    }
}
