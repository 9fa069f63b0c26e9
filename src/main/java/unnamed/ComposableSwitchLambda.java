/*
 * Packs the arguments of one of five composable calls into shared untyped slots and, when invoked
 * with a Composer, uses kind to pick the call and casts each slot back to the type that call
 * needs. Kind 0 targets material3 ButtonKt.a, kind 1 material ButtonKt.a, kind 2 CardKt.b, kind 3
 * LazyDslKt.a with a vertical arrangement, and any other kind LazyDslKt.c with a horizontal one.
 * Three constructors fill the slots, and the one chosen must fit the kind it is used with, or
 * invoke fails with a ClassCastException on the first mismatched cast.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke; only the exact values 0 to 3 have their own case, and
     * everything else, negatives included, lands in default.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    /**
     * Holds the onClick Function0 for the button and card kinds and the LazyListState for the list
     * kinds; the other Object fields share slots the same way, and their names list both roles.
     */
    public final /* synthetic */ Object stateOrOnClick;
    /**
     * PaddingValues for kinds 0, 1, 3 and default, but a MutableInteractionSource for kind 2,
     * which is why the second constructor types it as Object.
     */
    public final /* synthetic */ Object paddingOrSource;
    public final /* synthetic */ Object shapeOrArrangement;
    public final /* synthetic */ Object colorsOrAlignment;
    public final /* synthetic */ Object elevationOrFlingBehavior;
    /**
     * Shared by every kind: the enabled flag for buttons and cards, and the boolean passed seventh
     * to LazyDslKt.a and LazyDslKt.c.
     */
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Object borderOrOverscroll;
    /**
     * Function3 for the button kinds, ComposableLambdaImpl for kind 2 and Function1 for the list
     * kinds; the type is only checked by the cast in invoke.
     */
    public final /* synthetic */ Function content;
    public final /* synthetic */ int changed;
    /**
     * Passed to the target call unchanged, unlike changed, which invoke updates first.
     */
    public final /* synthetic */ int defaults;

    /**
     * Used for kind 3 and default; arrangement and alignment are Object because the two list
     * variants need opposite types, Arrangement.Vertical with Alignment.Horizontal for kind 3 and
     * Arrangement.Horizontal with Alignment.Vertical otherwise.
     */
    public /* synthetic */ ComposableSwitchLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 function1, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.stateOrOnClick = lazyListState;
        this.paddingOrSource = paddingValues;
        this.shapeOrArrangement = arrangement;
        this.colorsOrAlignment = alignment;
        this.elevationOrFlingBehavior = flingBehavior;
        this.enabled = enabled;
        this.borderOrOverscroll = overscrollEffect;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Used for kinds 0 and 2: colors and elevation stay Object so one constructor serves both the
     * material3 button and the card types, and paddingOrSource carries PaddingValues for kind 0 or
     * a MutableInteractionSource for kind 2.
     */
    public /* synthetic */ ComposableSwitchLambda(Function0 function0, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation, BorderStroke borderStroke, Object paddingOrSource, Function3 function3, int changed, int defaults, int kind) {
        this.kind = kind;
        this.stateOrOnClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapeOrArrangement = shape;
        this.colorsOrAlignment = colors;
        this.elevationOrFlingBehavior = elevation;
        this.borderOrOverscroll = borderStroke;
        this.paddingOrSource = paddingOrSource;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind to 1 for the material button. It stores buttonElevation in colorsOrAlignment and
     * buttonColors in elevationOrFlingBehavior, the reverse of kind 0, and case 1 reads them back
     * from those same slots, so both sides must change together.
     */
    public ComposableSwitchLambda(Function0 function0, Modifier modifier, boolean enabled, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int changed, int defaults) {
        this.kind = 1;
        this.stateOrOnClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrAlignment = buttonElevation;
        this.shapeOrArrangement = shape;
        this.borderOrOverscroll = borderStroke;
        this.elevationOrFlingBehavior = buttonColors;
        this.paddingOrSource = paddingValues;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // Read once here; each branch ORs in 1 before updateChangedFlags, so a stored 0 reaches
        // the target as updateChangedFlags(1).
        int changed = this.changed;
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.stateOrOnClick;
                Shape shape = (Shape) this.shapeOrArrangement;
                // Fully qualified because the imported ButtonColors and ButtonElevation are the
                // material types used by kind 1.
                androidx.compose.material3.ButtonColors buttonColors = (androidx.compose.material3.ButtonColors) this.colorsOrAlignment;
                androidx.compose.material3.ButtonElevation buttonElevation = (androidx.compose.material3.ButtonElevation) this.elevationOrFlingBehavior;
                BorderStroke borderStroke = (BorderStroke) this.borderOrOverscroll;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrSource;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) p0;
                // Argument order follows this call, not the field order: shape, colors, elevation
                // and border, then padding and content.
                ButtonKt.a(function0, this.modifier, this.enabled, shape, buttonColors, buttonElevation, borderStroke, paddingValues, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            }
            case 1: {
                Function0 function0 = (Function0) this.stateOrOnClick;
                // Elevation comes from colorsOrAlignment here, matching where the kind 1
                // constructor put it.
                ButtonElevation buttonElevation = (ButtonElevation) this.colorsOrAlignment;
                Shape shape = (Shape) this.shapeOrArrangement;
                BorderStroke borderStroke = (BorderStroke) this.borderOrOverscroll;
                ButtonColors buttonColors = (ButtonColors) this.elevationOrFlingBehavior;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrSource;
                Function3 function3 = (Function3) this.content;
                Composer composer = (Composer) p0;
                // Material's ButtonKt.a takes elevation before shape and colors after border, a
                // different order from kind 0.
                androidx.compose.material.ButtonKt.a(function0, this.modifier, this.enabled, buttonElevation, shape, borderStroke, buttonColors, paddingValues, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            }
            case 2: {
                Function0 function0 = (Function0) this.stateOrOnClick;
                Shape shape = (Shape) this.shapeOrArrangement;
                CardColors cardColors = (CardColors) this.colorsOrAlignment;
                CardElevation cardElevation = (CardElevation) this.elevationOrFlingBehavior;
                BorderStroke borderStroke = (BorderStroke) this.borderOrOverscroll;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.paddingOrSource;
                // Content must be a ComposableLambdaImpl here, not just any Function3, or this
                // cast throws.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) p0;
                CardKt.b(function0, this.modifier, this.enabled, shape, cardColors, cardElevation, borderStroke, mutableInteractionSource, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            }
            case 3: {
                LazyListState lazyListState = (LazyListState) this.stateOrOnClick;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrSource;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.shapeOrArrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.colorsOrAlignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.elevationOrFlingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.borderOrOverscroll;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) p0;
                LazyDslKt.a(this.modifier, lazyListState, paddingValues, vertical, horizontal, flingBehavior, this.enabled, overscrollEffect, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            }
            default: {
                LazyListState lazyListState = (LazyListState) this.stateOrOnClick;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrSource;
                // Axes are swapped relative to kind 3: the arrangement is horizontal and the
                // alignment vertical.
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.shapeOrArrangement;
                Alignment.Vertical vertical = (Alignment.Vertical) this.colorsOrAlignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.elevationOrFlingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.borderOrOverscroll;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) p0;
                LazyDslKt.c(this.modifier, lazyListState, paddingValues, horizontal, vertical, flingBehavior, this.enabled, overscrollEffect, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            }
        }
    }
}
