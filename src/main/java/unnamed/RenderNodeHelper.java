/*
 * Static pass-throughs to android.graphics.RenderNode, plus one TextPaint query. Each method
 * forwards to a single platform call, and several fix an argument: rotations are reset to 0,
 * compositing and overlapping rendering are switched on or off, and new nodes are named
 * graphicsLayer. RenderNode exists only from API level 29, so callers must guard its use on older
 * devices.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;

public abstract class RenderNodeHelper {
    public static void setCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static void resetRotationY(RenderNode node) {
        node.setRotationY(0f);
    }

    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void setTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    /**
     * Asks for the cursor position after offset, treating the text from 0 to contextEnd as one
     * left-to-right run; the trailing 0 is Paint.CURSOR_AFTER.
     */
    public static int textRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static RenderNode createLayer() {
        // The name is only a debugging label; each call returns a new node.
        return new RenderNode("graphicsLayer");
    }

    public static void setScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        // Passing true renders the node into an offscreen layer and applies the paint when that
        // layer is drawn; disableCompositingLayer passes false with the same paint.
        node.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        // This flag tells the platform whether alpha on this node needs an offscreen pass to blend
        // overlapping content correctly.
        node.setHasOverlappingRendering(true);
    }

    public static void setTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void resetRotationX(RenderNode node) {
        node.setRotationX(0f);
    }

    public static void disableClipToBounds(RenderNode node) {
        node.setClipToBounds(false);
    }

    public static void setScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void resetPivot(RenderNode node) {
        // Clears any pivot set by setPivotX or setPivotY, so the node falls back to its center.
        node.resetPivot();
    }

    public static void setPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

}
