/*
 * Restart lambda that replays a text context-menu provider's ContextMenu call with the stored
 * state function, the given Composer and fixed changed flags 7, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderComposable implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so every kind behaves
     * identically.
     */
    public final int kind;
    public final BasicTextContextMenuProvider provider;
    /**
     * Function passed on to ContextMenu unchanged on each invocation.
     */
    public final Function0 stateProvider;

    public ContextMenuProviderComposable(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.provider = basicTextContextMenuProvider;
        this.stateProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.stateProvider;
        BasicTextContextMenuProvider basicTextContextMenuProvider = this.provider;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Changed flags start from 7, which sets bits 0 through 2, before
                // updateChangedFlags adjusts them.
                basicTextContextMenuProvider.ContextMenu(function0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                basicTextContextMenuProvider.ContextMenu(function0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return unit;
    }
}
