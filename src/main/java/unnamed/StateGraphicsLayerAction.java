/*
 * Three callbacks that read a value from one Compose State each time they run and apply it to the
 * scope they receive. Case 0 draws with a colour on a DrawScope. Case 1 and the default pass a
 * float to the b method of a ReusableGraphicsLayerScope. Because the read happens inside invoke
 * rather than at construction, each run sees the state's current value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import io.intercom.android.sdk.m5.conversation.ui.components.row.StreamingMessageContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Applies a value read from {@code state} to a draw or graphics layer scope; {@code kind} selects how. */
public final class StateGraphicsLayerAction implements Function1 {
    public final int kind;
    public final State state;

    public StateGraphicsLayerAction(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        switch (i) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                // This throws ClassCastException if the state holds anything but a Color, because
                // the cast happens before the check below.
                long color = ((Color) state.getValue()).a;
                // fill the whole area only when the colour is specified
                if (!Color.c(color, Color.k)) {
                    DrawScope.e0(drawScope, color, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                int streamingContentFlag = StreamingMessageContentKt.a;
                // getClass here only forces a NullPointerException for a null scope before the
                // cast below.
                graphicsLayerScope.getClass();
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) graphicsLayerScope;
                // Bit 0x8000 of a is set only when r actually changes to 1, so repeated runs with
                // r already 1 leave a as it was.
                if (layerScope.r != 1) {
                    layerScope.a |= 0x8000;
                    layerScope.r = 1;
                }
                layerScope.b(((Number) state.getValue()).floatValue());
                return unit;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                // The default differs from case 1 only in leaving r and a untouched. Any Number
                // state works here; for example, an Integer 1 becomes 1.0f.
                float floatValue = ((Number) state.getValue()).floatValue();
                ((ReusableGraphicsLayerScope) graphicsLayerScope2).b(floatValue);
                return unit;
        }
    }
}
