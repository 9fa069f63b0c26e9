/*
 * Captures every argument of one DatePickerKt.a call so Compose can run it again with a new
 * Composer when that scope recomposes. The nine stored values are fixed at construction, and only
 * the composer changes between calls. Each call returns Unit. The stored change bits are reused on
 * every replay instead of being taken from the caller.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final DatePickerColors colors;
    public final TextStyle textStyle;
    public final float size;
    public final ComposableLambdaImpl content;
    /**
     * Change bits from the original call. They are replayed unchanged apart from the low bit set
     * in invoke.
     */
    public final int changed;

    public DatePickerContentLambda(Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, DatePickerColors colors, TextStyle textStyle, float size, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.colors = colors;
        this.textStyle = textStyle;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before the flags pass through RecomposeScopeImplKt.a. For example, a
        // stored 6 becomes 7, and a stored 7 stays 7. The Integer argument above is only checked
        // for null, so its value never reaches the flags.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        Modifier modifier = this.modifier;
        Function2 firstSlot = this.firstSlot;
        Function2 secondSlot = this.secondSlot;
        Function2 thirdSlot = this.thirdSlot;
        DatePickerColors colors = this.colors;
        TextStyle textStyle = this.textStyle;
        float size = this.size;
        ComposableLambdaImpl content = this.content;
        // Arguments are passed in constructor order, with the composer and flags last. Reordering
        // them would send values to the wrong parameters.
        DatePickerKt.a(modifier, firstSlot, secondSlot, thirdSlot, colors, textStyle, size, content, composer, flags);
        return Unit.INSTANCE;
    }
}
