/*
 * Replays a date picker composable call whenever it is invoked with a Composer, using the title,
 * modifier, enabled and read-only switches, callback, label and colors captured at construction.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable2 implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onDateSelected;
    public final String label;
    public final DatePickerColors colors;

    public DatePickerComposable2(String title, Modifier modifier, boolean enabled, boolean readOnly, Function0 onDateSelected, String label, DatePickerColors colors, int i) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onDateSelected = onDateSelected;
        this.label = label;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed bits come from the fixed constant 49 rather than a captured value, so every
        // replay passes the same bits to DatePickerKt.m; only the first argument, the Composer, is
        // read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        DatePickerKt.m(this.title, this.modifier, this.enabled, this.readOnly, this.onDateSelected, this.label, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
