/*
 * Replays one TimePickerKt.a call with a stored modifier, float and content, given only a
 * Composer. The changed flags are always rebuilt from the constant 433.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {

    public final float radius;

    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    // the int argument is not kept; invoke always passes the same flags
    public TimePickerContent(Modifier modifier, float f, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.radius = f;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedParam) {
        // The second argument is cast to Integer and checked only, so null or a non-Integer throws
        // before anything is composed. Its value is otherwise unused.
        Composer $composer = (Composer) obj;
        ((Integer) changedParam).getClass();
        int $changed = RecomposeScopeImplKt.a(433);
        TimePickerKt.a(this.modifier, this.radius, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
