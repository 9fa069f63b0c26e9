/*
 * Zero-argument action over a TextFieldSelectionManager, where the mode fixed at construction
 * picks one of three behaviors. Mode 0 returns the negation of A as a Boolean. Mode 1 builds a
 * value whose range spans all of o().a.b, and any other mode runs the f callback if it is set.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextSelectionAction implements Function0 {
    public final int mode;
    public final TextFieldSelectionManager selectionManager;

    public TextSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int mode) {
        this.mode = mode;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionManager textFieldSelectionManager = this.selectionManager;
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!textFieldSelectionManager.A);
            case 1:
                // The range runs from 0 to the length of o().a.b, for example 0..5 for a
                // five-character string. The new value is sent to c first, then v and t are
                // updated from its b, and h(true) runs last.
                TextFieldValue selectAllValue = TextFieldSelectionManager.e(textFieldSelectionManager.o().a, TextRangeKt.a(0, textFieldSelectionManager.o().a.b.length()));
                textFieldSelectionManager.c.invoke(selectAllValue);
                textFieldSelectionManager.v = new TextRange(selectAllValue.b);
                textFieldSelectionManager.t = TextFieldValue.a(textFieldSelectionManager.t, null, selectAllValue.b, 5);
                textFieldSelectionManager.h(true);
                return unit;
            default:
                Function0 function0 = textFieldSelectionManager.f;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
