/*
 * Replays a call to BottomSheetDefaults.a on a stored receiver, using a stored modifier, width,
 * height, shape and colour plus the Composer given to invoke. No changed mask is stored, so every
 * replay uses the same fixed literal.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposable implements Function2 {
    public final BottomSheetDefaults bottomSheetDefaults;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;

    public BottomSheetComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float width, float height, Shape shape, long color, int i) {
        this.bottomSheetDefaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        BottomSheetDefaults instance = BottomSheetDefaults.INSTANCE;
        // The mask is a constant normalized through updateChangedFlags, so it never varies with
        // the stored values or with the argument passed to invoke.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        BottomSheetDefaults bottomSheetDefaults = this.bottomSheetDefaults;
        // The call goes to the stored receiver, with the Composer and then the mask as the final
        // two arguments.
        bottomSheetDefaults.a(this.modifier, this.width, this.height, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
