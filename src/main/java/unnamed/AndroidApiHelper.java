/*
 * Static one-line wrappers around Android framework calls: apart from the empty noOp, each method
 * makes a single platform call with its arguments and returns that call's result, if it has one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.os.Trace;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.concurrent.ExecutorService;

abstract public class AndroidApiHelper
{
    /**
     * Passes 10000 as the original timeout in milliseconds together with the flag value 6, and
     * returns the timeout the platform recommends for that pair.
     */
    static public int recommendedTimeout(final AccessibilityManager accessibilityManager) { return accessibilityManager.getRecommendedTimeoutMillis(10000, 6); }
    static public BlendModeColorFilter createBlendColorFilter(final int color, final BlendMode mode) { return new BlendModeColorFilter(color, mode); }
    static public void noOp() { }
    /**
     * The wrapper takes the count first, but Trace.setCounter takes the name first, so the order
     * is swapped back here.
     */
    static public void setTraceCounter(final long count, final String name) { Trace.setCounter(name, count); }
    static public void transformToGlobal(Matrix matrix, View view) { view.transformMatrixToGlobal(matrix); }
    static public void allowCaptureByAll(AudioAttributes.Builder builder) { builder.setAllowedCapturePolicy(1); }
    static public void disallowForceDark(View view) { view.setForceDarkAllowed(false); }
    /**
     * Returns bindService's own boolean result. Connection callbacks arrive through the given
     * executor.
     */
    static public boolean bindServiceWithFlags(Context context, Intent intent, ExecutorService executor, ServiceConnection serviceConnection) { 
        return context.bindService(intent, 1, executor, serviceConnection); 
    }
}
