/*
 * Adapts a composable lambda that takes a lazy item scope into the four-argument form of scope,
 * index, composer and change flags. The index is only type-checked and is not passed on. The
 * scope, the composer and bits 1 to 3 of the change flags go to the wrapped content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableLazyItemLambda implements Function4 {
    public final ComposableLambdaImpl content;

    public ComposableLazyItemLambda(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope it = (LazyItemScope) scopeArg;
        ((Integer) indexArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Record whether the item scope changed since the last composition
        if ((changed & 6) == 0) {
            // This runs only when bits 1 and 2 are both clear. It ORs in 4 or 2 depending on g's
            // answer for the scope, so flags of 0 become 4 or 2.
            changed |= ((GapComposer) composer).g(it) ? 4 : 2;
        }
        // This is false only when bits 1 and 7 are set and bit 0 is clear. For example, 0x82 gives
        // false and 0x83 gives true.
        boolean parametersChanged = (changed & 0x83) != 130;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.S(forceFlag, parametersChanged)) {
            // Mask 14 keeps bits 1 to 3 only. For example, flags 0x87 forward 6.
            this.content.invoke(it, gapComposer, Integer.valueOf(changed & 14));
        } else {
            gapComposer.V();
        }
        return Unit.INSTANCE;
    }
}
