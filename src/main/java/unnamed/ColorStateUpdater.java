/*
 * Callback for a successful image load that writes a color into a Compose state: the given color
 * when one was supplied, otherwise a color derived from the fallback value by ColorExtensionsKt.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import coil.compose.AsyncImagePainter;

import io.intercom.android.sdk.utilities.ColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorStateUpdater implements Function1 {
    public final Color color;
    public final long fallbackColor;
    public final MutableState colorState;

    public ColorStateUpdater(Color color, long fallbackColor, MutableState colorState) {
        this.color = color;
        this.fallbackColor = fallbackColor;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object p0) {
        ((AsyncImagePainter.State.Success) p0).getClass();
        long colorValue;
        if (color != null) {
            colorValue = color.a;
        } else {
            colorValue = ColorExtensionsKt.a(fallbackColor);
        }
        Color newColor = new Color(colorValue);
        // The state is set on every invocation, whether or not the color differs from the current
        // one.
        colorState.setValue(newColor);
        return Unit.INSTANCE;
    }
}
