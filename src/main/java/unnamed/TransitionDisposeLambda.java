/*
 * Function1 used as a disposable-effect body for a Transition. Kind 0 returns a new
 * rememberTransition onDispose instance and any other kind an updateTransition one, each built
 * around the stored transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposeLambda implements Function1
{
    public final int kind;
    public final Transition transition;
    public TransitionDisposeLambda(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }
    @Override
    public final Object invoke(final Object arg0) {
        int kind = this.kind;
        Transition transition = this.transition;
        // The cast throws for any non-null argument of another type, although the scope is not
        // read afterwards.
        final DisposableEffectScope disposableEffectScope = (DisposableEffectScope)arg0;
        switch (kind) {
            case 0 :
                return new TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1(transition);
            default :
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
