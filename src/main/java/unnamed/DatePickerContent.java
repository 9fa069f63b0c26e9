/*
 * Captures all arguments of one DatePickerKt.g call so the composable can be run again with a new
 * Composer, replaying them unchanged apart from the changed bitmask.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent implements Function2 {
    public final LazyListState lazyListState;
    /**
     * Boxed and nullable; it is passed through as is, so null reaches DatePickerKt.g unchanged.
     */
    public final Long selectedDateMillis;
    public final Function1 onDateSelectionChange;
    public final Function1 onDisplayedMonthChange;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Change bitmask from the first call; unlike the choice pill wrapper, there is no separate
     * default mask to carry.
     */
    public final int changed;

    public DatePickerContent(LazyListState lazyListState, Long l, Function1 function1, Function1 function12, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int i) {
        this.lazyListState = lazyListState;
        this.selectedDateMillis = l;
        this.onDateSelectionChange = function1;
        this.onDisplayedMonthChange = function12;
        this.calendarModel = calendarModel;
        this.yearRange = intRange;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is ORed in before updateChangedFlags, which Compose treats as forcing the
        // call. For example, a changed value of 0 goes in as 1, and 1 stays 1.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer is placed after the colors and before the flags, with the other arguments
        // in constructor order.
        DatePickerKt.g(this.lazyListState, this.selectedDateMillis, this.onDateSelectionChange, this.onDisplayedMonthChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, composer, a);
        return Unit.INSTANCE;
    }
}
