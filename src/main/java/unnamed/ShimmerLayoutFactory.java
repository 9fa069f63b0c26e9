/*
 * Builds, for a given Context, an IntercomShimmerLayout that fills its parent, is clickable and
 * focusable, and holds one child view. LoadingComponentKt.b makes that child from the stored color
 * and layout id. Every call creates a new layout, so no view is shared between calls.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.views.IntercomShimmerLayout;

import kotlin.jvm.functions.Function1;

public final class ShimmerLayoutFactory implements Function1 {
    public final long color;
    public final int layoutId;
    public final boolean shimmerFlag;

    public ShimmerLayoutFactory(int layoutId, long color, boolean shimmerFlag) {
        this.shimmerFlag = shimmerFlag;
        this.color = color;
        this.layoutId = layoutId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object contextArg) {
        Context context = (Context) contextArg;
        // A null Context fails here with NullPointerException before anything is built.
        context.getClass();
        IntercomShimmerLayout intercomShimmerLayout = new IntercomShimmerLayout(context, this.shimmerFlag);
        // -1 is MATCH_PARENT, used for both width and height.
        intercomShimmerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        intercomShimmerLayout.setClickable(true);
        intercomShimmerLayout.setFocusable(true);
        intercomShimmerLayout.addView(LoadingComponentKt.b(context, this.color, this.layoutId));
        return intercomShimmerLayout;
    }
}
