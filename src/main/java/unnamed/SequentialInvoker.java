/*
 * Combines two single-argument functions into one that calls first and then second with the same
 * argument and returns Unit; both variant branches behave the same.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialInvoker implements Function1 {
    public final int variant;
    public final Function1 first;
    public final Function1 second;

    public SequentialInvoker(Function1 first, Function1 second, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                SwitchingLambda switchingLambda = SnapshotKt.a;
                // If first throws, second is not called and the exception reaches the caller.
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                SwitchingLambda switchingLambda = SnapshotKt.a;
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
