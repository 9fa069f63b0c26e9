/*
 * Focus-change callback for the message composer that writes one of two packed Compose colors into
 * a MutableState. The color is chosen by the result of b() on the FocusStateImpl. Writing the
 * state lets any composable that reads it recompose with the new color.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.graphics.Color;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusColorUpdater implements Function1 {
    public final MutableState colorState;
    /**
     * Packed Compose color values held as longs; each invoke wraps the chosen one in a new Color.
     */
    public final long focusedColor;
    public final long unfocusedColor;

    public FocusColorUpdater(long j, long j2, MutableState mutableState) {
        this.focusedColor = j;
        this.unfocusedColor = j2;
        this.colorState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        float f = MessageComposerKt.a;
        // A null focus state throws NullPointerException here, before the cast and the state
        // write, so the stored color stays unchanged.
        focusState.getClass();
        Color color = new Color(((FocusStateImpl) focusState).b() ? this.focusedColor : this.unfocusedColor);
        this.colorState.setValue(color);
        return Unit.INSTANCE;
    }
}
