/*
 * Function0 that calls F() on the captured Recomposer and returns Unit. The type 0 branch and the
 * default branch make the same call, so every type value gives the same outcome.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerCloseAction implements Function0 {
    public final int type;
    public final Recomposer recomposer;

    public RecomposerCloseAction(Recomposer recomposer, int type) {
        this.type = type;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Recomposer recomposer = this.recomposer;
                // Recomposer.z is read into a local before each call; the local is not passed
                // anywhere.
                MutableStateFlow mutableStateFlow = Recomposer.z;
                recomposer.F();
                break;
            default:
                Recomposer recomposer2 = this.recomposer;
                MutableStateFlow mutableStateFlow2 = Recomposer.z;
                recomposer2.F();
                break;
        }
        // Unit is returned because Function0 must produce a value even though the call has none.
        return Unit.INSTANCE;
    }
}
