/*
 * Builds a magnifier modifier or records the magnifier's size in pixels, kind choosing which. Kind
 * 0 takes a function, wraps it in UiEventHandler kind 13, and pairs it with a new kind 1 instance
 * sharing the same density and size state as the size callback; kind 1 converts a DpSize to pixels
 * and writes it into that state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierElementFactory implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierElementFactory(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.sizeState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.sizeState;
        Density density = this.density;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                UiEventHandler uiEventHandler = new UiEventHandler(function0, 13);
                MagnifierElementFactory magnifierElementFactory = new MagnifierElementFactory(density, mutableState, 1);
                SemanticsPropertyKey semanticsPropertyKey = Magnifier_androidKt.a;
                int sdkInt = Build.VERSION.SDK_INT;
                Object magnifierModifier;
                // API 28 uses the API 28 platform factory and every later level the API 29 one;
                // below 28 Errors.fail is called and null is returned if it returns.
                if (sdkInt >= 28) {
                    PlatformMagnifierFactory platformMagnifierFactory = sdkInt == 28 ? PlatformMagnifierFactoryApi28Impl.INSTANCE
                            : PlatformMagnifierFactoryApi29Impl.INSTANCE;
                    magnifierModifier = sdkInt >= 28 ? new MagnifierElement(uiEventHandler, magnifierElementFactory, platformMagnifierFactory) : Modifier.Companion.a;
                } else {
                    Errors.fail("Magnifier is only supported on API level 28 and higher.");
                    magnifierModifier = null;
                }
                return magnifierModifier;
            default:
                long packedSize = ((DpSize) obj).a;
                // Each dimension is converted separately through density.V; masking the height to
                // its low 32 bits keeps a negative value from overwriting the width half. Width
                // 300 and height 200 pack as (300 << 32) | 200.
                int width = density.V(DpSize.b(packedSize));
                // width in the upper 32 bits, height in the lower 32 bits
                mutableState.setValue(new IntSize(((long) width << 32) | (density.V(DpSize.a(packedSize)) & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
