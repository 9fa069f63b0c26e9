/*
 * Thin static wrappers that forward to platform and AndroidX calls added in API level 29, filling
 * in fixed arguments or reordering parameters so each call is reached through one method. The
 * class is abstract and keeps no state, so it is used only through its static methods.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import plus.fax.android.R;

public abstract class AndroidCompatUtils {
    /**
     * Measures over the context running from index 0 to contextEnd, left to right (isRtl false),
     * with cursor option 2 and the given offset.
     */
    public static int findTextRunCursor(TextPaint paint, CharSequence charSequence, int contextEnd, int offset) {
        return paint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    /**
     * Passing false stops the system from enforcing its contrast scrim behind the status bar of
     * this window.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Records attribute data with defStyleAttr 0 and the CoordinatorLayout widget style as the
     * default style resource.
     */
    public static void saveDefaultStyleableAttributes(CoordinatorLayout coordinatorLayout,
                                                      Context context,
                                                      int[] attrs,
                                                      AttributeSet attributeSet,
                                                      TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    /**
     * Same as the method above, but with the caller's defStyleAttr and no default style resource
     * (0).
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout,
                                               Context context,
                                               int[] attrs,
                                               AttributeSet attributeSet,
                                               TypedArray typedArray,
                                               int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    /**
     * Reorders the arguments into the platform's (intent, flags, executor, connection) form, so
     * connection callbacks run on the given executor; the boolean is the platform's bind result.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection sc, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, sc);
    }
}
