/*
 * Runs one of three time picker composables as a two-argument function. Each invoke calls the
 * TimePickerKt function chosen by mode with the stored state and colors, the given Composer, and
 * flags computed from changedFlags.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerComposable2 implements Function2 {
    public final int mode;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int changedFlags;

    public TimePickerComposable2(TimePickerState state, TimePickerColors colors, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                // changedFlags | 1 sets the lowest bit before RecomposeScopeImplKt.a is applied,
                // so 6 becomes 7 and 7 stays 7. Mode 0 calls m, mode 1 calls f, and any other
                // value calls b.
                TimePickerKt.m(state, colors, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                TimePickerKt.f(state, colors, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                TimePickerKt.b(state, colors, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
