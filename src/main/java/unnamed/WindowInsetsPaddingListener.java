/*
 * Pads a view by its fixed base padding plus the system insets of the chosen types, on whichever
 * sides are enabled, each time insets are dispatched.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int typeMask;
    public final int paddingLeft;
    public final boolean applyLeft;
    public final int paddingTop;
    public final boolean applyTop;
    public final int paddingRight;
    public final boolean applyRight;
    public final int paddingBottom;
    public final boolean applyBottom;

    public WindowInsetsPaddingListener(int typeMask, int paddingLeft, boolean applyLeft, int paddingTop, boolean applyTop, int paddingRight, boolean applyRight, int paddingBottom, boolean applyBottom) {
        this.typeMask = typeMask;
        this.paddingLeft = paddingLeft;
        this.applyLeft = applyLeft;
        this.paddingTop = paddingTop;
        this.applyTop = applyTop;
        this.paddingRight = paddingRight;
        this.applyRight = applyRight;
        this.paddingBottom = paddingBottom;
        this.applyBottom = applyBottom;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // typeMask can combine several WindowInsetsCompat.Type bits, giving one Insets for all of
        // them.
        Insets insetsE = windowInsetsCompat.getInsets(this.typeMask);
        view.getClass();
        // Each side gets its base padding plus the inset when that side is enabled.
        int left = this.applyLeft ? insetsE.left : 0;
        int top = this.applyTop ? insetsE.top : 0;
        int right = this.applyRight ? insetsE.right : 0;
        int bottom = this.applyBottom ? insetsE.bottom : 0;
        // Padding is computed from the stored base values, not the view's current padding, so
        // repeated dispatches do not accumulate. For example, a base bottom of 16 with a 48 inset
        // gives 64 every time.
        view.setPadding(this.paddingLeft + left, this.paddingTop + top, this.paddingRight + right, this.paddingBottom + bottom);
        // The insets are returned unconsumed, so dispatch continues to child views.
        return windowInsetsCompat;
    }
}
