/*
 * Static wrappers that set the WebView data-directory suffix to "auth" and set a view's outline
 * ambient and spot shadow colors.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewShadowHelper {
    public static void setWebViewDataSuffixAuth() {
        // Must run before any WebView is created in the process, or the platform throws
        // IllegalStateException.
        WebView.setDataDirectorySuffix("auth");
    }

    public static void applyAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void applySpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
