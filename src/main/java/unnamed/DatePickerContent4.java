/*
 * Captures the arguments of one date picker content call and replays them when invoked as a
 * two-argument function taking a Composer and an Integer. The fields are final and set only in the
 * constructor, so every invoke repeats the same call to DatePickerKt.k with the same references.
 * Only the composer differs between runs.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/** Recomposes the date picker content with the captured arguments. */
public final class DatePickerContent4 implements Function2 {
    /**
     * This is a nullable boxed value, unlike displayedMillis, which is a primitive long and so
     * always has a value.
     */
    public final Long selectedMillis;
    public final long displayedMillis;
    public final int mode;
    /**
     * Both callbacks are stored and handed on unchanged; this class never invokes them itself.
     */
    public final Function1 onSelectionChange;
    public final Function1 onDisplayedChange;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;

    public DatePickerContent4(Long selectedMillis, long displayedMillis, int mode, Function1 onSelectionChange, Function1 onDisplayedChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int changed) {
        this.selectedMillis = selectedMillis;
        this.displayedMillis = displayedMillis;
        this.mode = mode;
        this.onSelectionChange = onSelectionChange;
        this.onDisplayedChange = onDisplayedChange;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if anything but a Composer arrives. A null Integer as
        // the second argument would throw NullPointerException when it is unboxed on the next
        // line.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask comes from RecomposeScopeImplKt.updateChangedFlags(1), not from the
        // Integer passed to invoke. The arguments go to DatePickerKt.k in the same order the
        // constructor takes them, with the composer placed after focusRequester.
        DatePickerKt.k(this.selectedMillis, this.displayedMillis, this.mode, this.onSelectionChange, this.onDisplayedChange, this.calendarModel, this.yearRange, this.formatter, this.selectableDates, this.colors, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
