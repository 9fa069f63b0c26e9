/*
 * Packs three Compose callbacks into one Function1. The constructor that ran fixes the kind, and
 * the generic first, second and third fields hold different objects for each kind. Kind 0 hands an
 * ImageBitmap and a BlendModeColorFilter to a content draw scope when the stored predicate returns
 * true, and first applies a (-1, 1) transform around a pivot when the boolean is set. Kind 1
 * builds a material ModalBottomSheetState and kind 2 a material3 SheetState from the incoming
 * sheet value and the stored objects, and both pass the boolean field on to the constructor.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The boolean field is named for the draw case, but kinds 1 and 2 pass it unchanged to the sheet
 * state constructors as their boolean argument.
 */
public final class DrawOrSheetFunction implements Function1 {
    public final boolean forceLtr;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For kind 0, first is the predicate, second the bitmap and third the color filter.
     */
    public DrawOrSheetFunction(Function0 shouldDraw, boolean forceLtr, ImageBitmap imageBitmap, BlendModeColorFilter colorFilter) {
        this.kind = 0;
        this.first = shouldDraw;
        this.forceLtr = forceLtr;
        this.second = imageBitmap;
        this.third = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function0 shouldDraw = (Function0) first;
                ImageBitmap imageBitmap = (ImageBitmap) second;
                BlendModeColorFilter colorFilter = (BlendModeColorFilter) third;
                ((LayoutNodeDrawScope) ((ContentDrawScope) obj)).a();
                // The predicate runs again on every invocation, so a change in its result shows on
                // the next call without rebuilding this object.
                if (((Boolean) shouldDraw.invoke()).booleanValue()) {
                    if (this.forceLtr) {
                        CanvasDrawScope canvasDrawScope = ((LayoutNodeDrawScope) ((ContentDrawScope) obj)).a;
                        long pivot = canvasDrawScope.H0();
                        CanvasDrawScope$drawContext$1 drawContext = canvasDrawScope.b;
                        // The size read here goes to DrawContextUtils.clipAndTranslate in the
                        // finally block, after the save below, so that step runs even if drawing
                        // throws.
                        long previousSize = drawContext.b();
                        drawContext.a().save();
                        try {
                            // mirror horizontally around the pivot
                            drawContext.a.d(-1.0f, 1.0f, pivot);
                            canvasDrawScope.d(imageBitmap, colorFilter);
                        } finally {
                            DrawContextUtils.clipAndTranslate(drawContext, previousSize);
                        }
                    } else {
                        ((LayoutNodeDrawScope) ((ContentDrawScope) obj)).a.d(imageBitmap, colorFilter);
                    }
                }
                // Returns Unit whether or not anything was drawn.
                return Unit.INSTANCE;
            case 1:
                // Kind 1 requires obj to be a ModalBottomSheetValue.
                return new ModalBottomSheetState((ModalBottomSheetValue) obj, (Density) first, (Function1) second, (AnimationSpec) third, this.forceLtr);
            default:
                Function0 firstFunction = (Function0) first;
                Function0 secondFunction = (Function0) second;
                // Every kind other than 0 and 1 lands here and requires obj to be a SheetValue.
                return new SheetState(this.forceLtr, firstFunction, secondFunction, (SheetValue) obj, (Function1) third);
        }
    }

    /**
     * For kind 2, first and second become the two Function0 arguments of SheetState, in that
     * order, and third is the Function1.
     */
    public DrawOrSheetFunction(boolean forceLtr, Function0 firstFunction, Function0 secondFunction, Function1 valueChange) {
        this.kind = 2;
        this.forceLtr = forceLtr;
        this.first = firstFunction;
        this.second = secondFunction;
        this.third = valueChange;
    }

    /**
     * For kind 1, first holds the Density, second the Function1 and third the AnimationSpec,
     * matching their positions in the ModalBottomSheetState call.
     */
    public DrawOrSheetFunction(Density density, Function1 valueChange, AnimationSpec animationSpec, boolean forceLtr) {
        this.kind = 1;
        this.first = density;
        this.second = valueChange;
        this.third = animationSpec;
        this.forceLtr = forceLtr;
    }
}
