/*
 * Sets up edge-to-edge layouts: enableEdgeToEdge makes the system bars draw over content, and the
 * other helpers register window-insets listeners that add inset space to chosen sides of a view.
 * applyPaddingInsets captures the view's current padding and passes it, with the inset-type mask
 * and one flag per side, to WindowInsetsPaddingListener. applyMarginInsets does the same with
 * margins through InsetsPaddingListener. applyEdgeToEdgeInsets chooses the sides for the root,
 * top, bottom and bottom-container views depending on whether a bottom view id remains after the
 * mask is applied.
 */
package plus.alohikitandroid.window;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.view.ViewCompat;

import com.pridalin.android.view.activity.BaseActivity;

import unnamed.InsetsPaddingListener;
import unnamed.WindowInsetsPaddingListener;

public abstract class AlohiKitEdgeToEdgeKt {

    // Set bits of defaultsMask: 1 uses 647 as insetTypes, 2/4/8 force the left/top/right flag to true, 16 turns on the bottom
    public static void applyPaddingInsetsWithDefaults(View view, int insetTypes, boolean sendOffStart, boolean sendOffTop, boolean sendOffEnd, int defaultsMask) {
        applyPaddingInsets(view, (defaultsMask & 1) != 0 ? 647 : insetTypes, (defaultsMask & 2) != 0 ? true : sendOffStart, (defaultsMask & 4) != 0 ? true : sendOffTop, (defaultsMask & 8) != 0 ? true : sendOffEnd, (defaultsMask & 16) != 0);
    }

    /**
     * Mask 31 sets every default bit, so the zero and false arguments are ignored and the view
     * gets inset types 647 on all four sides. The id must resolve to a view, because a null view
     * fails when its padding is read.
     */
    public static final void applyAllInsets(BaseActivity activity, int viewId) {
        View view = activity.findViewById(viewId);
        applyPaddingInsetsWithDefaults(view, 0, false, false, false, 31);
    }

    public static final void enableEdgeToEdge(ComponentActivity activity) {
        // The status bar and the navigation bar both get SystemBarStyle.auto with 0 for the light
        // and the dark scrim color.
        EdgeToEdge.enable(activity, SystemBarStyle.Companion.auto(0, 0), SystemBarStyle.Companion.auto(0, 0));
    }

    /**
     * Mask bits 4 and 8 clear bottomId and bottomContainerId. rootId is unboxed without a null
     * check, so it must be non-null. topId is used whenever it is non-null.
     */
    public static void applyEdgeToEdgeInsets(ComponentActivity activity, Integer rootId, Integer topId, Integer bottomId, Integer bottomContainerId, int mask) {
        if ((mask & 4) != 0) {
            bottomId = null;
        }

        if ((mask & 8) != 0) {
            bottomContainerId = null;
        }

        boolean hasBottomView;
        if (bottomId != null) {
            hasBottomView = true;
        } else {
            hasBottomView = false;
        }

        boolean bottomHandled;
        if (bottomId != null) {
            bottomHandled = true;
        } else {
            bottomHandled = false;
        }

        View rootView = activity.findViewById(rootId.intValue());
        if (rootView != null) {
            // Mask 4 forces the top flag to true and leaves bottom false. With a bottom view the
            // root takes only the top inset. Without one it also takes left and right.
            applyPaddingInsetsWithDefaults(rootView, 647, !bottomHandled, false, !bottomHandled, 4);
        }

        View paddingView;
        if (bottomId != null) {
            paddingView = activity.findViewById(bottomId.intValue());
            if (paddingView != null) {
                // Mask 26 is 2+8+16, which forces left, right and bottom to true and leaves top
                // false, so the bottom view absorbs the side and bottom insets.
                applyPaddingInsetsWithDefaults(paddingView, 647, false, false, false, 26);
            }
        }

        if (topId != null) {
            paddingView = activity.findViewById(topId.intValue());

            if (paddingView != null) {
                // The top view never takes the top inset here. With no bottom view it takes left,
                // right and bottom instead.
                applyPaddingInsets(paddingView, 647, !bottomHandled, false, !bottomHandled, !hasBottomView);
            }
        }

        // The bottom container gets margin insets only when there is no bottom view.
        if (!hasBottomView && bottomContainerId != null) {
            View bottomContainer = activity.findViewById(bottomContainerId.intValue());
            if (bottomContainer != null) {
                applyMarginInsets(bottomContainer);
            }
        }
    }

    /**
     * Padding is read before the listener is set and is passed to the listener as its base values.
     * requestApplyInsets asks for a new dispatch so the listener runs without waiting for the next
     * inset change.
     */
    public static final void applyPaddingInsets(View view, int rememberedInsets, boolean sendOffLeft, boolean sendOffTop, boolean sendOffRight, boolean sendOffBottom) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsPaddingListener(rememberedInsets, paddingLeft, sendOffLeft, paddingTop, sendOffTop, paddingRight, sendOffRight, paddingBottom, sendOffBottom));
        view.requestApplyInsets();
    }

    public static final void applyMarginInsets(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginParams = null;
        }

        // Views whose layout params are not MarginLayoutParams get no listener, and no error is
        // raised.
        if (marginParams != null) {
            ViewGroup.MarginLayoutParams layoutParams = marginParams;
            int originalLeftMargin = layoutParams.leftMargin;
            int originalTopMargin = layoutParams.topMargin;
            int originalRightMargin = layoutParams.rightMargin;
            int originalBottomMargin = layoutParams.bottomMargin;
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(originalLeftMargin, originalTopMargin, originalRightMargin, originalBottomMargin, 0));

            view.requestApplyInsets();
        }

    }
}
