/*
 * Holds every argument of one DatePickerKt.e call so that the call can be repeated later with a
 * new Composer. invoke passes the stored values unchanged, adds the composer and recomputed
 * changed flags, and always returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean isVisible;
    public final boolean isActive;
    public final boolean isRequired;
    public final String contentDescription;
    public final DatePickerColors colors;
    /**
     * Changed-flag bits captured at the original call; invoke sets their lowest bit before passing
     * them through updateChangedFlags, so stored 4 becomes 5.
     */
    public final int changedFlags;

    public DatePickerComposable(String label, boolean enabled, Function0 onClick, boolean isVisible, boolean isActive, boolean isRequired, String contentDescription, DatePickerColors colors, int changedFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.isVisible = isVisible;
        this.isActive = isActive;
        this.isRequired = isRequired;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The argument order must match DatePickerKt.e exactly, because several neighbouring
        // parameters share the types boolean and String.
        DatePickerKt.e(this.label, this.enabled, this.onClick, this.isVisible, this.isActive, this.isRequired, this.contentDescription, this.colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
