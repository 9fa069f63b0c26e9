/*
 * Captures the arguments of one date picker month call so that Compose can run it again when its
 * scope recomposes. Invoke passes every stored value, plus the Composer it is given, back to
 * DatePickerKt.i.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for a date picker month.
public final class DatePickerLambda implements Function2 {
    public final CalendarMonth month;
    public final Function1 onDateSelected;
    public final long dateMillis;
    /**
     * Unlike the primitive dateMillis, this is a boxed Long and may be null.
     */
    public final Long selectedDateMillis;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final Locale locale;

    public DatePickerLambda(CalendarMonth month, Function1 onDateSelected, long dateMillis, Long selectedDateMillis, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int flags) {
        this.month = month;
        this.onDateSelected = onDateSelected;
        this.dateMillis = dateMillis;
        this.selectedDateMillis = selectedDateMillis;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object object, Object changedMeasure) {
        // The second argument is only cast and null-checked; its value is not forwarded, because
        // the flags come from the fixed constant given to updateChangedFlags.
        Composer composer = (Composer) object;
        ((Integer) changedMeasure).getClass();
        // All fields are final, so each recomposition replays the same month, callback and
        // settings; different values need a new instance.
        DatePickerKt.i(month, onDateSelected, dateMillis, selectedDateMillis, formatter, selectableDates, colors, locale, composer, RecomposeScopeImplKt.updateChangedFlags(221185));
        return Unit.INSTANCE;
    }
}
