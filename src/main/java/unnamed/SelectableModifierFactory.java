/*
 * Builds a selectable Modifier when invoked with a Modifier, a Composer and an Integer, using the
 * selected and enabled flags and the onClick captured at construction. It reads an Indication from
 * the composer. It supplies a MutableInteractionSource only when that indication is not an
 * IndicationNodeFactory.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectableModifierFactory implements Function3 {
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function0 onClick;

    public SelectableModifierFactory(boolean z, boolean z2, Function0 function0) {
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableInteractionSource mutableInteractionSource;
        Modifier factory = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // The composer must be a GapComposer, and any other Composer implementation fails this
        // cast.
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.b0(-2124609672);
        Indication indication = (Indication) gapComposer.k(IndicationKt.a);
        // Node-based indications need no remembered interaction source
        if (indication instanceof IndicationNodeFactory) {
            gapComposer.b0(686451247);
            gapComposer.q(false);
            mutableInteractionSource = null;
        } else {
            // When P returns Composer.Companion.a, a new source from InteractionSourceKt.a is
            // created and handed to m0. Any other returned object is cast and used as the source
            // directly.
            gapComposer.b0(686583865);
            Object remembered = gapComposer.P();
            if (remembered == Composer.Companion.a) {
                remembered = InteractionSourceKt.a();
                gapComposer.m0(remembered);
            }
            mutableInteractionSource = (MutableInteractionSource) remembered;
            gapComposer.q(false);
        }
        Modifier result = SelectableKt.a(Modifier.Companion.a, this.selected, mutableInteractionSource, indication, this.enabled, null, this.onClick);
        // Each path makes as many q(false) calls as b0 calls, and this last one pairs with the b0
        // at the top. Any change to the branches must keep that count balanced.
        gapComposer.q(false);
        return result;
    }
}
