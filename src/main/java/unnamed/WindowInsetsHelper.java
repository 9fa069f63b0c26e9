/*
 * Static wrappers around platform window-inset calls. They set or clear system bar appearance bits
 * on a WindowInsetsController, build a WindowInsetsAnimation and its Bounds, and set insets on a
 * WindowInsets.Builder. Each method makes a single platform call. These platform APIs exist from
 * API level 30, so callers must guard them on older devices.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int value) {
        // Only the bits in mask 16 change; bits of value outside it are ignored, so 0 clears that
        // bit and 16 sets it.
        windowInsetsController.setSystemBarsAppearance(value, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int value) {
        // Same rule with mask 8, e.g. value 8 sets the bit and 0 clears it, leaving the mask-16
        // bit alone.
        windowInsetsController.setSystemBarsAppearance(value, 8);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // The two Insets are stored as the animation's lower and upper bounds in that order.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(i, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void clearAllSystemBarsAppearance(WindowInsetsController controller) {
        // Writing 0 under both light-bar masks clears both bits in one call and leaves other
        // appearance bits as they were.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // Here appearance is the mask, not the value, so each bit it names is cleared; e.g. 8
        // clears only that bit.
        controller.setSystemBarsAppearance(0, appearance);
    }
}
