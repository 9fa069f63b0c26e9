/*
 * Adapts a stored Function0 into a Function1 for Compose and other UI callbacks, with the type
 * choosing how the argument is treated. Most branches ignore or null-check the argument, call
 * action and return Unit. Cases 0 and 11 send action's float into a graphics layer scope or a
 * progress semantics entry. Case 12 returns action's float, and the default returns action's
 * result as an Offset.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import coil.compose.AsyncImagePainter;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

public final class UiEventHandler implements Function1 {

    /**
     * Values above 12 or below 0 reach the default branch, which makes invoke return an Offset
     * rather than Unit.
     */
    public final int type;
    /**
     * Invoked once by every branch that gets past its argument checks.
     */
    public final Function0 action;

    public UiEventHandler(Function0 function0, int i) {
        this.type = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (i) {
            case 0: {
                // action must return a Number, and its float goes to ReusableGraphicsLayerScope.b;
                // a scope of another class fails the cast with ClassCastException.
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                // static reads keep the owning classes initialized
                DynamicProvidableCompositionLocal appBarLocal = AppBarKt.a;
                ((ReusableGraphicsLayerScope) scope).b(((Number) function0.invoke()).floatValue());
                return unit;
            }
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3: {
                PointerInputChange change = (PointerInputChange) obj;
                float dragGestureValue = DragGestureDetectorKt.a;
                function0.invoke();
                return unit;
            }
            // Cases 4, 5, 6 and 10 throw NullPointerException through getClass() on a null
            // argument before action runs, and use the argument for nothing else.
            case 4:
                ((List) obj).getClass();
                function0.invoke();
                return unit;
            case 5:
                ((IntercomPreviewFile) obj).getClass();
                function0.invoke();
                return unit;
            case 6:
                ((AsyncImagePainter.State.Success) obj).getClass();
                function0.invoke();
                return unit;
            case 7: {
                Throwable throwable = (Throwable) obj;
                int bottomSheetValue = ModalBottomSheetKt.b;
                function0.invoke();
                return unit;
            }
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                ((String) obj).getClass();
                function0.invoke();
                return unit;
            case 11: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                CubicBezierEasing indicatorEasing = ProgressIndicatorKt.a;
                // The NaN test reads the Number's float, but the original boxed value is then cast
                // to Float, so an action returning a non-NaN Double would throw
                // ClassCastException.
                Object value = function0.invoke();
                // a NaN progress is reported as 0
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float progressValue = progress != null ? progress.floatValue() : 0.0f;
                ClosedFloatingPointRange range = RangesKt.g(1.0f);
                // Action returning 0.4f gives progressValue 0.4, and Float.NaN gives 0.0; the
                // range comes from RangesKt.g(1.0f).
                ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(progressValue, range);
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey key = SemanticsProperties.c;
                KProperty kProperty = SemanticsPropertiesKt.a[1];
                // The ProgressBarRangeInfo is written under the key SemanticsProperties.c.
                semanticsPropertyReceiver.a(key, progressBarRangeInfo);
                return unit;
            }
            case 12:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            default: {
                // density plays no part; action's result is cast to Offset, so an action returning
                // anything else throws ClassCastException.
                Density density = (Density) obj;
                return (Offset) function0.invoke();
            }
        }
    }
}
