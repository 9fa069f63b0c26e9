/*
 * One class covers two composable calls. The constructor taking a TooltipScope sets variant 1 and
 * replays TooltipKt.a. The constructor taking PaddingValues and WindowInsets sets variant 0 and
 * replays AppBarKt.a. The two Object fields hold different types per variant and invoke casts them
 * back, while the other fields mean the same in both. In both branches changed gets its lowest bit
 * set and goes through RecomposeScopeImplKt.a before it is passed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipOrAppBarLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changed;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Passed third in both calls: after the two colours for the app bar, and after the scope and
     * modifier for the tooltip.
     */
    public final float dimension;
    public final Modifier modifier;
    // TooltipScope or PaddingValues, depending on the variant
    public final Object scopeOrPadding;
    // Shape or WindowInsets, depending on the variant
    public final Object shapeOrInsets;
    /**
     * Any value other than 0 takes the tooltip branch, so the constructors alone keep variant and
     * the Object fields' types in step.
     */
    public final int variant;

    public TooltipOrAppBarLambda(TooltipScope tooltipScope, Modifier modifier, float dimension, Shape shape, long backgroundColor, long contentColor, ComposableLambdaImpl content, int changed) {
        // Must stay non-zero so invoke treats scopeOrPadding as a TooltipScope and shapeOrInsets
        // as a Shape.
        this.variant = 1;
        this.scopeOrPadding = tooltipScope;
        this.modifier = modifier;
        this.dimension = dimension;
        this.shapeOrInsets = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    public TooltipOrAppBarLambda(long backgroundColor, long contentColor, float dimension, PaddingValues paddingValues, WindowInsets windowInsets, Modifier modifier, ComposableLambdaImpl content, int changed) {
        // Must stay 0 so invoke reads the padding and insets branch.
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.dimension = dimension;
        this.scopeOrPadding = paddingValues;
        this.shapeOrInsets = windowInsets;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        int changed = this.changed;
        Object shapeOrInsets = this.shapeOrInsets;
        Object scopeOrPadding = this.scopeOrPadding;
        switch (variant) {
            case 0:
                // If variant and the stored types ever disagree, ClassCastException is thrown here
                // at composition time, not at construction.
                PaddingValues paddingValues = (PaddingValues) scopeOrPadding;
                WindowInsets windowInsets = (WindowInsets) shapeOrInsets;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The colours lead the app bar call, while in the tooltip call they follow the
                // shape.
                AppBarKt.a(this.backgroundColor, this.contentColor, this.dimension, paddingValues, windowInsets, this.modifier, this.content, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            default:
                TooltipScope tooltipScope = (TooltipScope) scopeOrPadding;
                Shape shape = (Shape) shapeOrInsets;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // p1 must be a Composer and p2 a non-null Integer here as well, or the cast or
                // unboxing throws first.
                TooltipKt.a(tooltipScope, this.modifier, this.dimension, shape, this.backgroundColor, this.contentColor, this.content, composer2, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
