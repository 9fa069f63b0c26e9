/*
 * Stores a modifier, a content lambda, a change mask and a variant, and when invoked replays one
 * of five context-menu provider composables with them. The Composer arrives as the first argument
 * of invoke, and the second argument is ignored. Variants 0 to 3 pick fixed providers, any other
 * value falls to the default branch, and each call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable2 implements Function2 {
    /**
     * Change mask from the capturing call; on every replay, invoke ORs in bit 0 and passes the
     * result through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Selects the target composable; it is fixed at construction, so one instance always replays
     * the same provider.
     */
    public final int variant;
    public final Modifier $modifier;
    public final ComposableLambdaImpl $content;

    public ContextMenuComposable2(Modifier modifier, ComposableLambdaImpl content, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.$$changed;
        ComposableLambdaImpl content = this.$content;
        Modifier modifier = this.$modifier;
        Composer composer = (Composer)object0;
        // Only 0 to 3 have their own case, so a value such as 7 or -1 runs the default provider.
        switch(variant) {
            case 0: {
                AndroidTextContextMenuToolbarProvider_androidKt.a(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                DefaultTextContextMenuDropdownProvider_androidKt.d(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 3: {
                PlatformDefaultTextContextMenuProviders_androidKt.b(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                PlatformDefaultTextContextMenuProviders_androidKt.a(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
