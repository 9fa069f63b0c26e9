/*
 * A no-argument callback whose kind, fixed at construction, picks what it does. Most kinds pass a
 * fixed value to the stored one-argument callback and return Unit: a DisplayMode, Boolean.FALSE,
 * or an input-source string. Kind 2 instead builds and returns a closed DrawerState that holds the
 * callback.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.DisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawerStateProvider implements Function0 {
    public final int kind;
    public final Function1 callback;

    public DrawerStateProvider(Function1 function, int i) {
        this.kind = i;
        this.callback = function;
    }

    /**
     * The one-argument constructor always sets kind 2, so invoke on such an instance returns a
     * DrawerState. The local DrawerValue read does not affect any field.
     */
    public DrawerStateProvider(Function1 callback) {
        this.kind = 2;
        DrawerValue value = DrawerValue.Closed;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(new DisplayMode(1));
                return unit;
            case 1:
                callback.invoke(new DisplayMode(0));
                return unit;
            case 2:
                DrawerValue value = DrawerValue.Closed;
                TweenSpec tweenSpec = DrawerKt.a;
                // Here the callback is handed to the DrawerState constructor rather than invoked,
                // and each call creates a new state starting Closed.
                return new DrawerState(value, callback);
            case 3:
                callback.invoke(Boolean.FALSE);
                return unit;
            case 4:
                callback.invoke("file_input");
                return unit;
            case 5:
                callback.invoke("image_input");
                return unit;
            case 6:
                callback.invoke("camera_input");
                return unit;
            // Any kind outside 0–6, including negative ones, behaves exactly like kind 6.
            default:
                callback.invoke("camera_input");
                return unit;
        }
    }
}
