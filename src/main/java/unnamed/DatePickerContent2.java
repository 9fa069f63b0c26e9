/*
 * Compose two-argument callback that calls DatePickerKt.n with the seven stored date picker
 * settings and the Composer passed as its first argument. The final int constructor argument is
 * not stored, and the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent2 implements Function2 {
    public final Modifier $modifier;
    public final long $containerColor;
    public final Function1 $onDateSelectedMillis;
    public final SelectableDates $dateValidator;
    public final CalendarModel $calendarModel;
    public final IntRange $yearRange;
    public final DatePickerColors $colors;

    /**
     * The trailing int n is accepted but dropped, so two instances differing only in it behave the
     * same.
     */
    public DatePickerContent2(Modifier modifier, long l, Function1 function1, SelectableDates selectableDates, CalendarModel calendarModel, IntRange intRange, DatePickerColors datePickerColors, int n) {
        this.$modifier = modifier;
        this.$containerColor = l;
        this.$onDateSelectedMillis = function1;
        this.$dateValidator = selectableDates;
        this.$calendarModel = calendarModel;
        this.$yearRange = intRange;
        this.$colors = datePickerColors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // updateChangedFlags always receives the fixed value 7 rather than a stored flag, so the
        // flags passed on never depend on the caller or on construction.
        DatePickerKt.n(this.$modifier, this.$containerColor, this.$onDateSelectedMillis, this.$dateValidator, this.$calendarModel, this.$yearRange, this.$colors, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
