/*
 * Compose restart lambda that calls BadgeKt again with the captured modifier, container and
 * content colours, content lambda and flags, plus the composer supplied when the scope is
 * recomposed.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 sets the lowest bit of the captured flags before conversion, so for example 6
        // becomes 7.
        int changedFlags = RecomposeScopeImplKt.a(this.changed | 1);
        BadgeKt.a(this.modifier, this.containerColor, this.contentColor, this.content, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }

    public BadgeLambda(Modifier modifier2, long j, long j2, Function3 function3, int i, int i2) {
        this.modifier = modifier2;
        this.containerColor = j;
        this.contentColor = j2;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }
}
