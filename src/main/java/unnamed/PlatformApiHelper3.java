/*
 * Gathers thin static wrappers, each forwarding to one Android platform call. They cover
 * notification delegation, RenderNode setup, shortcut building, custom typeface fallback, font
 * families and window insets. None of them holds state: callers pass in the object to change and
 * get back either nothing or a new builder.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class PlatformApiHelper3 {

    public static void noOp() {}

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing a null delegate revokes any notification delegate this app had set.
        notificationManager.setNotificationDelegate(null);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the package that may post notifications on this app's behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static RenderNode createEdgeEffectRenderNode() {
        // The name only labels the node. The node has empty bounds until setRenderNodePosition is
        // called.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");

    }

    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
        // Bounds are anchored at the origin, with width and height used as right and bottom. For
        // example, 300 and 200 give the rectangle from 0,0 to 300,200.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void noOpAlt() {}

    public static void setShortcutLongLived(ShortcutInfo.Builder shortcutBuilder, boolean isLongLived) {
        shortcutBuilder.setLongLived(isLongLived);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder shortcutBuilder, LocusId locusId) {
        shortcutBuilder.setLocusId(locusId);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder building, Person[] persons) {
        building.setPersons(persons);
    }

    public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static void addFontCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily font) {
        builder.addCustomFallback(font);
    }

    public static void setFallbackFontName(Typeface.CustomFallbackBuilder builder, String fallbackFontName) {
        // Names a system font family to fall back to after the custom fallbacks.
        builder.setSystemFallback(fallbackFontName);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder createFontFamilyBuilder2(Font font) {
        // Does the same as createFontFamilyBuilder.
        return new FontFamily.Builder(font);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
