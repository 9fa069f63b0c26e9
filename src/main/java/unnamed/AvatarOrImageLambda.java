/*
 * Restartable Compose lambda that repeats one of two calls with its saved arguments. Mode 0 passes
 * a modifier, AvatarWrapper, Shape and Color to AvatarIconKt.b, and mode 1 passes a Block,
 * callback and ImageRenderType to ImageBlockKt.a. Each constructor sets the mode and stores its
 * arguments into shared, loosely typed fields. invoke casts them back according to the mode, so
 * the real type of each field depends on which constructor built the object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.survey.block.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarOrImageLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * blockOrWrapper, shapeOrCallback and typeOrColor hold a Block, a Function1 and an
     * ImageRenderType in mode 1, and an AvatarWrapper, a Shape and a Color in mode 0. A value of
     * the wrong type would make the casts in invoke throw ClassCastException.
     */
    public final Object blockOrWrapper;
    public final Object shapeOrCallback;
    public final boolean circular;
    public final long sizeDp;
    public final Object typeOrColor;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds the mode 1 variant, which takes the Block first and the modifier second, the reverse
     * of the mode 0 constructor's order.
     */
    public AvatarOrImageLambda(Block block, Modifier modifier, Function1 callback, boolean circular, ImageRenderType imageRenderType, long sizeDp, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.blockOrWrapper = block;
        this.modifier = modifier;
        this.shapeOrCallback = callback;
        this.circular = circular;
        this.typeOrColor = imageRenderType;
        this.sizeDp = sizeDp;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public AvatarOrImageLambda(Modifier modifier, AvatarWrapper avatarWrapper, Shape shape, boolean circular, long sizeDp, Color color, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.modifier = modifier;
        this.blockOrWrapper = avatarWrapper;
        this.shapeOrCallback = shape;
        this.circular = circular;
        this.sizeDp = sizeDp;
        this.typeOrColor = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                AvatarWrapper avatarWrapper = (AvatarWrapper) this.blockOrWrapper;
                Shape shape = (Shape) this.shapeOrCallback;
                Color color = (Color) this.typeOrColor;
                Composer composer = (Composer) obj;
                // The lowest bit of the stored flags is set before they pass through
                // updateChangedFlags, so stored flags of 4 become updateChangedFlags(5).
                // defaultFlags are forwarded unchanged, and the second argument to invoke is never
                // read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AvatarIconKt.b(this.modifier, avatarWrapper, shape, this.circular, this.sizeDp, color, composer, changed, this.defaultFlags);
                return unit;
            default:
                Block block = (Block) this.blockOrWrapper;
                Function1 function1 = (Function1) this.shapeOrCallback;
                ImageRenderType imageRenderType = (ImageRenderType) this.typeOrColor;
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ImageBlockKt.a(block, this.modifier, function1, this.circular, imageRenderType, this.sizeDp, composer2, changed2, this.defaultFlags);
                return unit;
        }
    }
}
