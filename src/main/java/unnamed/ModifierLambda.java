/*
 * Supplies three Compose modifier behaviours behind a single Function3, picked by kind. Kind 0
 * builds a clickable modifier with a remembered interaction source. Kind 1 is a layout step that
 * measures a child against sizes held in two int states. Kind 2 builds a scrollable modifier for a
 * text field's scroller position. Kinds 0 and 2 receive a Modifier, a Composer and an int. They
 * open with b0 and a fixed key, remember objects by reading P and storing with m0 when it yields
 * the empty sentinel, and close with q(false) before returning. Kind 1 receives a measure scope, a
 * measurable and constraints instead.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModifierLambda implements Function3 {

    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    /**
     * Kind is passed explicitly. Kind 0 expects a String and a Function0 in first and second, and
     * kind 1 expects two MutableIntStates.
     */
    public ModifierLambda(Object obj, int type, Object obj2, boolean z) {
        this.kind = type;
        this.enabled = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind at 2, with the scroller position in first and the interaction source in second.
     */
    public ModifierLambda(TextFieldScrollerPosition position, boolean enabled, MutableInteractionSource source) {
        this.kind = 2;
        this.first = position;
        this.enabled = enabled;
        this.second = source;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) obj;
                ((Number) obj3).intValue();
                Composer composer = (Composer) obj2;
                GapComposer gapComposer = (GapComposer) composer;
                gapComposer.b0(-756081143);
                Indication indication = (Indication) gapComposer.k(IndicationKt.a);
                Object remembered;
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // Node-based indications need no remembered interaction source
                if (indication instanceof IndicationNodeFactory) {
                    // Each branch calls b0 with its own key and pairs it with q(false), keeping
                    // the calls balanced whichever branch runs.
                    gapComposer.b0(-1604682242);
                    gapComposer.q(false);
                    remembered = null;
                } else {
                    gapComposer.b0(-1604549624);
                    remembered = gapComposer.P();
                    // A new interaction source is created only when P returned the empty sentinel.
                    // Otherwise the value P returned is reused, so later recompositions keep the
                    // same source.
                    if (remembered == empty) {
                        remembered = InteractionSourceKt.a();
                        gapComposer.m0(remembered);
                    }
                    gapComposer.q(false);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                Modifier.Companion companion = Modifier.Companion.a;
                // Built on a bare Modifier.Companion, so the incoming modifier is not chained. The
                // enabled flag, label and click action come from this instance.
                Modifier clickable = ClickableKt.a(companion, mutableInteractionSource, indication, this.enabled, str, null, function0);
                // Closes the call to b0 made with key -756081143 before the modifier is returned.
                gapComposer.q(false);
                return clickable;

            case 1:
                MutableIntState mutableIntState = (MutableIntState) this.first;
                MutableIntState mutableIntState2 = (MutableIntState) this.second;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Width and height come from the two int states combined with the packed
                // constraints, through ConstraintsKt.g and f.
                int width = ConstraintsKt.g(((SnapshotMutableIntStateImpl) mutableIntState).k(), constraints.a);
                int height = ConstraintsKt.f(((SnapshotMutableIntStateImpl) mutableIntState2).k(), constraints.a);
                // When enabled, the first two arguments are both the derived width, fixing the
                // child at that width. When disabled, they come from Constraints.j and h of the
                // incoming constraints. The derived height is passed as the fourth argument.
                Placeable placeable = measurable.O(Constraints.a(this.enabled ? width : Constraints.j(constraints.a), !this.enabled ? Constraints.h(constraints.a) : width, 0, height, 4, constraints.a));
                // Sizes the layout to the placeable's a and b and places it through
                // PlacementFunction variant 6.
                return MeasureScope.x0(measureScope, placeable.a, placeable.b, new PlacementFunction(placeable, 6));

            default:
                final TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) this.first;
                MutableState mutableState = textFieldScrollerPosition.f;
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) this.second;
                Modifier modifier2 = (Modifier) obj;
                ((Number) obj3).intValue();
                Composer composer2 = (Composer) obj2;
                GapComposer gapComposer2 = (GapComposer) composer2;
                gapComposer2.b0(-2137546592);
                // Reads the layout direction from composition local n to test for right-to-left.
                boolean isRtl = gapComposer2.k(CompositionLocalsKt.n) == LayoutDirection.Rtl;
                // Vertical orientation always reverses direction, and horizontal reverses only
                // outside right-to-left. For example, horizontal with Rtl gives false, and
                // horizontal with Ltr gives true.
                boolean reverseDirection = ((Orientation) ((SnapshotMutableStateImpl) mutableState).getValue()) == Orientation.Vertical || !isRtl;
                boolean positionChanged = gapComposer2.g(textFieldScrollerPosition);
                Object deltaConsumer = gapComposer2.P();
                Composer$Companion$Empty$1 empty2 = Composer.Companion.a;
                // The delta function is rebuilt when g on the position returns true or P yields
                // the empty sentinel. Otherwise the remembered one is reused.
                if (positionChanged || deltaConsumer == empty2) {
                    // MultiActionFunction2 variant 22, bound to the position, is the function
                    // handed to ScrollableStateKt.b.
                    deltaConsumer = new MultiActionFunction2(textFieldScrollerPosition, 22);
                    gapComposer2.m0(deltaConsumer);
                }
                ScrollableState scrollableState = ScrollableStateKt.b((Function1) deltaConsumer, gapComposer2);
                boolean stateChanged = gapComposer2.g(scrollableState);
                boolean positionChanged2 = gapComposer2.g(textFieldScrollerPosition);
                Object wrappedState = gapComposer2.P();
                // The wrapper is rebuilt when g reports true for the scrollable state or the
                // position, or when nothing has been stored yet.
                if (positionChanged2 || stateChanged || wrappedState == empty2) {
                    wrappedState = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(scrollableState, textFieldScrollerPosition);
                    gapComposer2.m0(wrappedState);
                }
                // Scrolling is enabled only when the flag is set and the position's b float state
                // is nonzero. For example, a true flag with b at 0.0f still gives a disabled
                // scrollable.
                Modifier scrollModifier = ScrollableKt.b((TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) wrappedState, (Orientation) ((SnapshotMutableStateImpl) mutableState).getValue(), this.enabled && ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).k() != 0.0f, reverseDirection, mutableInteractionSource3);
                // Closes the call to b0 made with key -2137546592 before the modifier is returned.
                gapComposer2.q(false);
                return scrollModifier;
        }
    }
}
