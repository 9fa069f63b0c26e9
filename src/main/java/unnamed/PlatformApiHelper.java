/*
 * Static one-line wrappers around platform setters. They build media bitmap params, mark key
 * generation as StrongBox-backed, choose a display cutout mode for window layout params, and zero
 * the bottom app bar's outline shadow colors.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class PlatformApiHelper {
    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static KeyGenParameterSpec.Builder enableStrongBox(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }

    public static void setShortEdgeCutout(WindowManager.LayoutParams layoutParams) {
        // Mode 1 is the platform's short-edges cutout mode.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent, so no ambient shadow is drawn.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static KeyGenParameterSpec.Builder enableStrongBoxAlt(KeyGenParameterSpec.Builder builder) {
        return builder.setIsStrongBoxBacked(true);
    }

    public static void setCutoutNever(WindowManager.LayoutParams layoutParams) {
        // Mode 2 is the platform's never mode, which keeps the window out of the cutout area.
        layoutParams.layoutInDisplayCutoutMode = 2;
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
