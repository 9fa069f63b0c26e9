/*
 * Implements a Function1 tied to one SemanticsPropertyReceiver, whose id picks the job. Id 0 takes
 * a ParentSemanticsNode, sets its t flag, runs the function stored in r against the receiver,
 * passes the node to SemanticsModifierNodeKt.b and returns false. Every other id reads an Android
 * autofill value and, if it is a toggle, passes ToggleableState.On or Off to
 * SemanticsPropertiesKt.n. The Boolean it returns then tells whether a toggle value was applied.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class ToggleableSemanticsMapper implements Function1 {
    public final int id;
    public final SemanticsPropertyReceiver receiver;

    public ToggleableSemanticsMapper(SemanticsPropertyReceiver semanticsPropertyReceiver, int id) {
        this.id = id;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled;
        int id = this.id;
        SemanticsPropertyReceiver semanticsPropertyReceiver = this.receiver;
        switch (id) {
            case 0:
                TraversableNode traversableNode = (TraversableNode) obj;
                // Casts the traversed node without checking, so any other TraversableNode type
                // throws ClassCastException here.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                parentSemanticsNode.t = true;
                Function1 function1 = parentSemanticsNode.r;
                function1.invoke(semanticsPropertyReceiver);
                SemanticsModifierNodeKt.b(parentSemanticsNode);
                return Boolean.FALSE;
            case 1:
                AndroidFillableData androidFillableData = (AndroidFillableData) ((FillableData) obj);
                AutofillValue autofillValue = androidFillableData.a;
                // A non-toggle value, such as text, list or date data, yields null, which leaves
                // the receiver untouched and returns false.
                Boolean toggleValue = autofillValue.isToggle() ? autofillValue.getToggleValue() : null;
                if (toggleValue != null) {
                    SemanticsPropertiesKt.n(semanticsPropertyReceiver, toggleValue.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            // Any id other than 0 and 1 lands here and behaves exactly like case 1.
            default:
                AndroidFillableData androidFillableData2 = (AndroidFillableData) ((FillableData) obj);
                AutofillValue autofillValue2 = androidFillableData2.a;
                Boolean toggleValue2 = autofillValue2.isToggle() ? autofillValue2.getToggleValue() : null;
                if (toggleValue2 != null) {
                    SemanticsPropertiesKt.n(semanticsPropertyReceiver, toggleValue2.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
