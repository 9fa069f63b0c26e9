/*
 * Recomposes one of three composables with arguments captured at construction, picked by kind:
 * kind 0 calls the checkbox composable, kind 1 a date picker composable, and any other kind a time
 * picker composable. The shared slots primary, secondary and options hold different types per
 * kind, and invoke casts them back the same way its constructor stored them.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final boolean checked;
    public final int flags;
    public final int kind;
    public final Function0 onAction;
    public final Object options;
    public final Object primary;
    public final Object secondary;

    /**
     * Builds kind 1; the changed argument is not kept, and flags stores the defaults value.
     */
    public ComposeLambda2(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int changed, int defaults) {
        this.kind = 1;
        this.onAction = function0;
        this.primary = imageVector;
        this.secondary = str;
        this.options = modifier;
        this.checked = z;
        this.flags = defaults;
    }

    /**
     * Builds kind 2, whose flags field holds the changed value.
     */
    public ComposeLambda2(boolean z, Shape shape, Function0 function0, TimePickerColors timePickerColors, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 2;
        this.checked = z;
        this.primary = shape;
        this.onAction = function0;
        this.options = timePickerColors;
        this.secondary = composableLambdaImpl;
        this.flags = changed;
    }

    /**
     * Builds kind 0; here secondary holds the checkbox colors rather than a string or lambda.
     */
    public ComposeLambda2(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, CheckboxColors checkboxColors, int changed) {
        this.kind = 0;
        this.primary = toggleableState;
        this.onAction = function0;
        this.options = modifier;
        this.checked = z;
        this.secondary = checkboxColors;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object options = this.options;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                ToggleableState value = (ToggleableState) primary;
                Modifier modifier = (Modifier) options;
                CheckboxColors colors = (CheckboxColors) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // OR-ing 1 sets the lowest bit of the stored flags before conversion, so flags 6
                // become 7 and flags 7 stay 7.
                int checkboxFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CheckboxKt.c(value, this.onAction, modifier, this.checked, colors, composer, checkboxFlags);
                return unit;
            case 1:
                ImageVector imageVector = (ImageVector) primary;
                String str = (String) secondary;
                Modifier modifier2 = (Modifier) options;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch converts the constant 1 instead of stored flags, and passes the
                // stored defaults separately as the last argument.
                int datePickerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DatePickerKt.h(this.onAction, imageVector, str, modifier2, this.checked, composer2, datePickerFlags, this.flags);
                return unit;
            // Kind 2 lands here, as would any kind other than 0 or 1.
            default:
                Shape shape = (Shape) primary;
                TimePickerColors colors2 = (TimePickerColors) options;
                ComposableLambdaImpl timePicker = (ComposableLambdaImpl) secondary;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int timePickerFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TimePickerKt.l(this.checked, shape, this.onAction, colors2, timePicker, composer3, timePickerFlags);
                return unit;
        }
    }
}
