/*
 * Wraps two Function0 callbacks into one and runs them in sequence. It returns Unit whatever the
 * variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualInvokeLambda implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public DualInvokeLambda(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.second;
        Function0 function02 = this.first;
        // All three branches are identical, first invoked then second. If first throws, second
        // does not run.
        switch (this.variant) {
            case 0:
                function02.invoke();
                function0.invoke();
                return unit;
            case 1:
                function02.invoke();
                function0.invoke();
                return unit;
            default:
                function02.invoke();
                function0.invoke();
                return unit;
        }
    }
}
