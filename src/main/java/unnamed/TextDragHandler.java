/*
 * Forwards text drag input to a TextDragObserver, chosen by kind. Kind 0 takes an Offset and calls
 * the observer's b with its packed value and SelectionAdjustment.Companion.a. Every other kind
 * takes a PointerInputChange, passes the result of PointerEventKt.f on it (with false) to the
 * observer's d, then calls a() on the change. Kind 1 and the default run the same code.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    public final TextDragObserver observer;
    public final int kind;

    public TextDragHandler(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        TextDragObserver textDragObserver = this.observer;
        switch (i) {
            case 0:
                textDragObserver.b(((Offset) obj).a, SelectionAdjustment.Companion.a);
                return unit2;
            case 1:
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                boolean changed = PointerEventKt.f(pointerInputChange, false);
                textDragObserver.d(changed);
                // Runs only after d has received the flag, so both f and the observer see the
                // change before a() is called on it.
                pointerInputChange.a();
                return unit2;
            default:
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                boolean changed2 = PointerEventKt.f(pointerInputChange2, false);
                textDragObserver.d(changed2);
                pointerInputChange2.a();
                return unit2;
        }
    }
}
