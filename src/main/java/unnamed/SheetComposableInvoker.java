/*
 * Two-mode Compose restart lambda in which the constructor picks the mode. One constructor stores
 * DatePickerDefaults and date arguments and sets caseIndex to 0. The other stores a dismiss
 * callback, ModalBottomSheetProperties, an Animatable and content, and sets caseIndex to 1. invoke
 * casts the shared slots back to the chosen mode's types and replays either DatePickerDefaults.a
 * or ModalBottomSheet_androidKt.a with the supplied composer.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetComposableInvoker implements Function2 {
    public final int caseIndex;
    /**
     * The slot fields are shared by both modes, so their names fit only mode 1; in mode 0,
     * onDismiss holds DatePickerDefaults, properties a Long, sheetState a DatePickerFormatter and
     * content a Modifier.
     */
    public final Object onDismiss;
    public final Object properties;
    /**
     * Mode 0 stores its third constructor argument here and passes it as a plain argument; mode 1
     * stores the caller's flags and sets bit 0 before RecomposeScopeImplKt.a.
     */
    public final int changedFlags;
    public final Object sheetState;
    public final Object content;
    /**
     * Holds the second constructor argument in mode 1 and the sixth in mode 0.
     */
    public final long tonalElevation;

    public SheetComposableInvoker(Function0 openDateDialog, long initialDisplayedMonth, ModalBottomSheetProperties highlightedDay,
                                  Animatable verticalPadding, ComposableLambdaImpl onAddDate,
                                  int flags) {
        this.caseIndex = 1;
        this.onDismiss = openDateDialog;
        this.tonalElevation = initialDisplayedMonth;
        this.properties = highlightedDay;
        this.sheetState = verticalPadding;
        this.content = onAddDate;
        this.changedFlags = flags;
    }

    public SheetComposableInvoker(DatePickerDefaults firstDayOfWeek, Long firstVisibleMonth, int selectedDateMillis,
                                  DatePickerFormatter yearRange, Modifier mode,
                                  long title, int flags) {
        this.caseIndex = 0;
        this.onDismiss = firstDayOfWeek;
        this.properties = firstVisibleMonth;
        this.changedFlags = selectedDateMillis;
        this.sheetState = yearRange;
        this.content = mode;
        this.tonalElevation = title;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                DatePickerDefaults datePickerifyTextTopPadding = (DatePickerDefaults)onDismiss;
                var datePickerOptions = (Long)properties;
                var datePickerSelected = (DatePickerFormatter)sheetState;
                var datePickerState = (Modifier)content;
                Composer currentComposer = (Composer)composer;
                DatePickerDefaults defaultsInstance = DatePickerDefaults.INSTANCE;
                // Mode 0 passes the constant 199681 through RecomposeScopeImplKt.a, so its changed
                // bits never depend on the caller's flags.
                datePickerifyTextTopPadding.a(datePickerOptions, this.changedFlags, datePickerSelected, datePickerState, this.tonalElevation, currentComposer, RecomposeScopeImplKt.a(199681));
                return unit;
            }
            default: {
                Function0 onDatePickerDismissRequest = (Function0)onDismiss;
                ModalBottomSheetProperties datePickerDialogOptions = (ModalBottomSheetProperties)properties;
                Animatable datePickerFormatter = (Animatable)sheetState;
                ComposableLambdaImpl datePickers = (ComposableLambdaImpl)content;
                Composer currentComposer = (Composer)composer;
                // Example: stored flags 0 are sent as 1 and flags 6 as 7 before the mapping.
                ModalBottomSheet_androidKt.a(
                        onDatePickerDismissRequest,
                        this.tonalElevation,
                        datePickerDialogOptions,
                        datePickerFormatter,
                        datePickers,
                        currentComposer,
                        RecomposeScopeImplKt.a(this.changedFlags | 1)
                );
                return unit;
            }
        }
    }
}
