/*
 * Captures the arguments of one of two composable calls so the call can be replayed later as a
 * Function2 of a Composer and a changed-flags value. The constructor used sets kind, and kind
 * decides which call invoke makes. The date picker overload sets kind 0, and invoke passes the
 * stored values to DatePickerKt.b. The list overload sets kind 1, and invoke passes them to
 * LazyDslKt.b. Both shapes share the generic Object fields, so the field names fit only the list
 * case.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerOrLazyListContent implements Function2 {
    public final int kind;
    /**
     * Holds a DatePickerState for kind 0 and a LazyListState for kind 1; invoke casts it back
     * according to kind, so the pairing set by the constructor must not change.
     */
    public final Object state;
    public final Modifier modifier;
    /**
     * For kind 0 the slots options, arrangement, alignment, behavior and lambda hold, in that
     * order, the formatter, the colors, two Function2 values and the FocusRequester.
     */
    public final Object options;
    public final Object arrangement;
    public final Object alignment;
    public final Object behavior;
    public final boolean enabled;
    public final Object lambda;

    /**
     * Sets kind 1; the parameter order differs from the other constructor, with the modifier first
     * and the state second.
     */
    public DatePickerOrLazyListContent(Modifier modifier, LazyListState state, PaddingValues options, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior behavior, boolean enabled, Function1 lambda, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.enabled = enabled;
        this.lambda = lambda;
    }

    public DatePickerOrLazyListContent(DatePickerState state, Modifier modifier, DatePickerFormatter options, DatePickerColors arrangement, Function2 alignment, Function2 behavior, boolean enabled, FocusRequester lambda, int flags) {
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.options = options;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.enabled = enabled;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object lambda = this.lambda;
        Object behavior = this.behavior;
        Object alignment = this.alignment;
        Object arrangement = this.arrangement;
        Object options = this.options;
        Object state = this.state;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                DatePickerState datePickerState = (DatePickerState) state;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) options;
                DatePickerColors datePickerColors = (DatePickerColors) arrangement;
                Function2 function2 = (Function2) alignment;
                DatePickerKt.b(datePickerState, this.modifier, datePickerFormatter, datePickerColors, function2, (Function2) behavior, this.enabled, (FocusRequester) lambda, composer, RecomposeScopeImplKt.a(49));
                break;
            // Any kind other than 0 lands here; the two constructors only ever set 0 or 1, so this
            // is the list branch.
            default:
                Composer composer2 = (Composer) composerArg;
                LazyListState lazyListState = (LazyListState) state;
                PaddingValues paddingValues = (PaddingValues) options;
                Arrangement.Vertical vertical = (Arrangement.Vertical) arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) alignment;
                FlingBehavior flingBehavior = (FlingBehavior) behavior;
                Function1 function1 = (Function1) lambda;
                LazyDslKt.b(this.modifier, lazyListState, paddingValues, vertical, horizontal, flingBehavior, this.enabled, function1, composer2, RecomposeScopeImplKt.a(1));
                break;
        }
        return unit;
    }
}
