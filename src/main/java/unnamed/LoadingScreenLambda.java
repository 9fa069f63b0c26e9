/*
 * Re-runs LoadingScreenKt.a with a captured modifier, int, boolean and default flags whenever it
 * is invoked with a Composer, the shape Compose uses to restart a composable during recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LoadingScreenLambda implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int count;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ LoadingScreenLambda(Modifier modifier, int i, boolean z, int i2, int i3) {
        this.modifier = modifier;
        this.count = i;
        this.enabled = z;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit before updateChangedFlags marks the call as forced, so the
        // composable runs its body even if its inputs look unchanged.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoadingScreenKt.a(this.modifier, this.count, this.enabled, composer, a, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
