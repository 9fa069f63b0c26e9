/*
 * Compose callback that takes a Composer and calls one of three TimePickerKt functions with the
 * state, colors, modifier and enabled flag captured at creation. Mode 0 calls o, mode 1 calls h,
 * and every other mode calls c. The six-argument constructor takes mode directly, while the
 * five-argument one always sets 2, which falls to the default branch.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    /**
     * Each invoke passes this value with bit 0 set (changed | 1) through RecomposeScopeImplKt.a;
     * for example 4 becomes 5, and 0 becomes 1.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final TimePickerColors $colors;
    public final int mode;
    public final Modifier $modifier;
    public final AnalogTimePickerState $state;

    public TimePickerComposable(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, int i, int i2) {
        this.mode = i2;
        this.$state = analogTimePickerState;
        this.$modifier = modifier;
        this.$colors = timePickerColors;
        this.$enabled = z;
        this.$$changed = i;
    }

    /**
     * The argument order differs from the other constructor: modifier comes before state, and
     * there is no mode parameter.
     */
    public TimePickerComposable(Modifier modifier, AnalogTimePickerState analogTimePickerState, TimePickerColors timePickerColors, boolean z, int i) {
        this.mode = 2;
        this.$modifier = modifier;
        this.$state = analogTimePickerState;
        this.$colors = timePickerColors;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        switch (i) {
            case 0: {
                // The Composer arrives first; the second argument is cast to Integer and
                // null-checked, but its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TimePickerKt.o(RecomposeScopeImplKt.a(changed | 1), this.$state, this.$colors, composer, this.$modifier, this.$enabled);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TimePickerKt.h(RecomposeScopeImplKt.a(changed | 1), this.$state, this.$colors, composer, this.$modifier, this.$enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TimePickerKt.c(RecomposeScopeImplKt.a(changed | 1), this.$state, this.$colors, composer, this.$modifier, this.$enabled);
                return unit;
            }
        }
    }
}
