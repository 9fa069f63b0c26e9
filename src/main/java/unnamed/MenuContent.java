/*
 * Function2 that renders a menu by passing its stored transition state, mutable state, scroll
 * state, modifier and content lambda unchanged to MenuKt.a. A kind 0 instance first asks the
 * composer's S whether to run, calls V otherwise, and passes 48 as the last argument. A kind 1
 * instance always calls MenuKt.a and passes the result of RecomposeScopeImplKt.a(49).
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuContent implements Function2 {
    /**
     * Set to 0 by the five-argument constructor and to 1 by the six-argument one; no other value
     * is ever stored.
     */
    public final int kind;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final MutableState mutableState;
    public final MutableTransitionState transitionState;
    public final ScrollState scrollState;

    // The trailing int only selects this overload; the kind is always 1.
    public MenuContent(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.transitionState = mutableTransitionState;
        this.mutableState = mutableState;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    /**
     * Builds the kind 0 instance, whose invoke checks the changed mask before rendering.
     */
    public MenuContent(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 0;
        this.transitionState = mutableTransitionState;
        this.mutableState = mutableState;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                GapComposer gapComposer = (GapComposer) (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                PopupProperties popupProperties = AndroidMenu_androidKt.a;
                // The second argument is true unless the low two bits of the mask equal 2; for
                // example, a mask of 6 gives 6 & 3 = 2 and so false. Bit 0 is passed first.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    MenuKt.a(this.transitionState, this.mutableState, this.scrollState, this.modifier, this.content, gapComposer, 48);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MutableTransitionState mutableTransitionState = this.transitionState;
                MutableState mutableState = this.mutableState;
                ScrollState scrollState = this.scrollState;
                Modifier modifier = this.modifier;
                ComposableLambdaImpl composableLambdaImpl = this.content;
                MenuKt.a(mutableTransitionState, mutableState, scrollState, modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
        }
    }
}
