/*
 * Acts as a zero-argument function with two behaviours fixed by the constructor used. One
 * constructor sets up a factory that builds a Hidden ModalBottomSheetState from a density, a
 * Function1, an animation spec and a flag. The other sets up an action that either passes a
 * block's ticket type to a callback or runs a fallback. Both share the same fields, so each
 * field's runtime type depends on kind.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.TicketType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetFactory implements Function0 {
    public final Function1 primary;
    public final Object secondary;
    public final Object block;
    public final int kind;
    public final boolean enabled;

    public ModalSheetFactory(Density density, Function1 callback, AnimationSpec animationSpec, boolean skipHalfExpanded) {
        this.kind = 1;
        ModalBottomSheetValue state = ModalBottomSheetValue.Hidden;
        this.block = density;
        this.primary = callback;
        this.secondary = animationSpec;
        this.enabled = skipHalfExpanded;
    }

    public ModalSheetFactory(boolean enabled, Function1<? super TicketType, Unit> callback, Block block, Function0<Unit> fallback) {
        this.kind = 0;
        this.enabled = enabled;
        this.primary = callback;
        this.block = block;
        this.secondary = fallback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
             case 0:
                Block block = (Block) this.block;
                Function0<Unit> fallback = (Function0<Unit>) this.secondary;
                // When enabled, only the ticket-type callback can run, and a null callback does
                // nothing. The fallback runs only when the flag is false.
                if (this.enabled) {
                    Function1 ticketTypeCallback = this.primary;
                    if (ticketTypeCallback != null) {
                        TicketType ticketType = block.getTicketType();
                        ticketTypeCallback.invoke(ticketType);
                    }
                } else if (fallback != null) {
                    fallback.invoke();
                }
                return Unit.INSTANCE;

            default:
                // Each call builds a new sheet state that starts Hidden. Nothing is cached, so
                // callers get a separate instance every time.
                return new ModalBottomSheetState(ModalBottomSheetValue.Hidden, (Density) this.block, this.primary, (AnimationSpec) this.secondary, this.enabled);

        }
    }
}
