/*
 * Re-invokes one of three time picker composables with a captured state, modifier and colors when
 * Compose calls it with a Composer and a changed value. The variant stored at construction picks
 * the call, and the second constructor always fixes variant 0.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    public final int changed;
    // Selects which time picker composable is invoked
    public final int variant;
    public final TimePickerColors colors;
    public final Modifier modifier;
    public final TimePickerState state;

    public TimePickerLambda(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The locals copy the fields once; case 1 and the default branch use them, while case 0
        // reads the fields directly.
        int variant = this.variant;
        TimePickerColors timePickerColors = this.colors;
        TimePickerState timePickerState = this.state;
        Modifier modifier = this.modifier;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, this one builds its flags from 1 alone and passes the
                // captured changed value to TimePickerKt.j as a separate argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TimePickerKt.j(this.state, this.modifier, this.colors, this.changed, composer, flags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed into the captured mask, so a changed of 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TimePickerKt.n(modifier, timePickerState, timePickerColors, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TimePickerKt.g(modifier, timePickerState, timePickerColors, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Takes the state before the modifier, discards its last argument and always produces variant
     * 0.
     */
    public TimePickerLambda(TimePickerState timePickerState, Modifier modifier, TimePickerColors timePickerColors, int changed, int ignored) {
        this.variant = 0;
        this.state = timePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.changed = changed;
    }
}
