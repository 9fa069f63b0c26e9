/*
 * Semantics block that applies its stored boolean to the given SemanticsPropertyReceiver through
 * SemanticsPropertiesKt.j and returns Unit.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final boolean value;

    public SemanticsLambda(boolean value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        float f = TimePickerKt.a;
        // The boolean is fixed at construction, so each instance always applies the same value.
        SemanticsPropertiesKt.j(semanticsPropertyReceiver, this.value);
        return Unit.INSTANCE;
    }
}
