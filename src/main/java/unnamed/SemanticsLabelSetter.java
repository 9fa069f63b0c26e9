/*
 * Sets a semantics property on the receiver to the two stored strings joined together. Kind 0
 * joins them with a comma and a space, and any other kind with a single space; for example, "Sent"
 * and "now" give "Sent, now" or "Sent now".
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLabelSetter implements Function1 {
    // Selects the separator used to join the two parts
    public final int kind;
    public final String first;
    public final String second;

    public SemanticsLabelSetter(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiverArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiverArg;
        switch (kind) {
            case 0:
                // String concatenation renders a null part as the text null rather than throwing.
                SemanticsPropertiesKt.f(semanticsPropertyReceiver, first + ", " + second);
                return unit;
            default:
                // Only this branch checks the receiver for null before setting the property.
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.f(semanticsPropertyReceiver, first + " " + second);
                return unit;
        }
    }
}
