/*
 * Restart lambda for a boolean attribute collector: it keeps the checked value, state flags, shape
 * and click callback, and on invocation calls BooleanAttributeCollectorKt.b with them and the
 * given Composer, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanAttributeComposable implements Function2 {
    /**
     * A boxed Boolean, so the checked state may be null and is passed on as it is.
     */
    public final Boolean checked;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0 onClick;
    public final boolean selected;
    public final CornerBasedShape shape;
    public final boolean hasError;

    /**
     * Arguments are kept in the order invoke forwards them: checked, enabled, shape, selected,
     * error, read-only, callback.
     */
    public BooleanAttributeComposable(Boolean bool, boolean z, CornerBasedShape cornerBasedShape, boolean z2, boolean z3, boolean z4, Function0 function0, int i) {
        this.checked = bool;
        this.enabled = z;
        this.shape = cornerBasedShape;
        this.selected = z2;
        this.hasError = z3;
        this.readOnly = z4;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from the constant 391 through updateChangedFlags rather than from any
        // stored value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(391);
        BooleanAttributeCollectorKt.b(this.checked, this.enabled, this.shape, this.selected, this.hasError, this.readOnly, this.onClick, composer, changed);
        return unit;
    }
}
