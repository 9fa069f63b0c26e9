/*
 * Passes arguments captured at construction back into one of two Material composables when invoked
 * with a Composer. The first constructor sets kind 0 and feeds AppBarKt.d a body, modifier,
 * content and actions, colors and elevation. The second sets kind 1 and feeds SurfaceKt.a a
 * modifier, shape, colors, border, elevation and body. The content and border fields are shared
 * slots whose real types depend on kind, so invoke casts them back per kind.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SurfaceAppBarContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object content;
    public final long backgroundColor;
    public final long contentColor;
    public final Object border;
    public final float elevation;
    public final Function2 body;
    public final int changedFlags;
    public final int defaultFlags;

    public SurfaceAppBarContent(Function2 body, Modifier modifier, Function2 content, Function3 actions, long backgroundColor, long contentColor, float elevation, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.body = body;
        this.modifier = modifier;
        this.content = content;
        // In kind 0 the border slot holds the Function3 actions argument, not a BorderStroke.
        this.border = actions;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SurfaceAppBarContent(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke borderStroke, float elevation, Function2 body, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        // In kind 1 the content slot holds the Shape, not a content function.
        this.content = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = borderStroke;
        this.elevation = elevation;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object border = this.border;
        Object content = this.content;
        switch (kind) {
            case 0:
                Function2 contentFunction = (Function2) content;
                Function3 actionsFunction = (Function3) border;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AppBarKt.d(this.body, this.modifier, contentFunction, actionsFunction, this.backgroundColor, this.contentColor, this.elevation, composer, RecomposeScopeImplKt.a(changedFlags | 1), this.defaultFlags);
                return unit;
            // Every kind other than 0, in practice kind 1 from the second constructor, takes this
            // branch.
            default:
                Shape shape = (Shape) content;
                BorderStroke borderStroke = (BorderStroke) border;
                Composer surfaceComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SurfaceKt.a(this.modifier, shape, this.backgroundColor, this.contentColor, borderStroke, this.elevation, this.body, surfaceComposer, RecomposeScopeImplKt.a(changedFlags | 1), this.defaultFlags);
                return unit;
        }
    }
}
