/*
 * Restartable Compose lambda that repeats one SurfaceKt.b call with the arguments captured at
 * construction, taking only the Composer from invoke. Every field is final, so each invoke makes
 * the same call with the same values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    /**
     * The fields follow SurfaceKt.b's parameter order: click callback, modifier, enabled flag,
     * shape, the two color longs, border, elevation, interaction source and content.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final BorderStroke border;
    public final float elevation;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public SurfaceLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long containerColor, long contentColor, BorderStroke borderStroke, float elevation, MutableInteractionSource interactionSource, ComposableLambdaImpl content, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.border = borderStroke;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. The stored changedFlags have their lowest bit set
        // and go through RecomposeScopeImplKt.a before reaching SurfaceKt.b, so stored flags of 4
        // always arrive as a(5).
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
        SurfaceKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.border, this.elevation, this.interactionSource, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
