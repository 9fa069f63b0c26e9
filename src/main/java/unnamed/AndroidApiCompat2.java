/*
 * Static wrappers that each forward straight to one Android framework call: raw pointer
 * coordinates from a MotionEvent, video codec performance points, RenderNode property setters, a
 * new SurfaceControl transaction, the inspector's uninitialized-map exception and an int property
 * mapping. No state is kept, and no method checks its arguments before forwarding.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.view.SurfaceControl;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class AndroidApiCompat2 {
    /**
     * Index 0 reads the first pointer in the event, so with several fingers down the other
     * pointers are ignored; getRawY below does the same.
     */
    public static float getRawX(MotionEvent e) {
        return e.getRawX(0);
    }

    public static float getRawY(MotionEvent e) {
        return e.getRawY(0);
    }

    /**
     * Fixed point of 1280 by 720 pixels at 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint720p() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void applyRotationZ(RenderNode e, float f) {
        e.setRotationZ(f);
    }

    public static void applySpotShadowColor(RenderNode e, int i) {
        e.setSpotShadowColor(i);
    }

    public static void applyPosition(RenderNode e, int i, int i2, int i3, int i4) {
        e.setPosition(i, i2, i3, i4);
    }

    public static void doNothing() {
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }
}
