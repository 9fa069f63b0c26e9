/*
 * Holds the arguments of one DatePickerKt.d call so it can be repeated with a new Composer. invoke
 * derives fresh change flags from the stored ones and passes along the title, both colors, the
 * elevation and the content.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent3 implements Function2 {
    public final int changed;
    public final ComposableLambdaImpl content;
    /**
     * Colors kept in Compose's packed long form and passed through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final Function2 title;

    public DatePickerContent3(Function2 title, long containerColor, long contentColor, float tonalElevation, ComposableLambdaImpl content, int changed) {
        this.title = title;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored changed of 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DatePickerKt.d(this.title, this.containerColor, this.contentColor, this.tonalElevation, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
