/*
 * Builds drawing, semantics and view pieces that all use one color value held as a long, and the
 * kind chooses the piece. Kind 0 builds a selection handle image at half the cache width for a
 * draw lambda. Kinds 1 and 5 pass the color to DrawScope.N. Kind 2 adds cursor handle info to
 * semantics. Kind 3 returns the color itself. Kind 4 creates a shimmer loading view.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.views.IntercomShimmerLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleLambda2 implements Function1 {
    /**
     * Passed unchanged to every branch and never decoded here.
     */
    public final long colorValue;
    public final int kind;

    public SelectionHandleLambda2(long colorValue, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long colorValue = this.colorValue;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                float f = AndroidCursorHandle_androidKt.a;
                // half of the width packed in the upper 32 bits of the cache size
                float halfWidth = Float.intBitsToFloat((int) (cacheDrawScope.a.i() >> 32)) / 2.0f;
                // The handle image is made at half the width. For example, a width of 48 gives 24,
                // and the same value is captured for the lambda below.
                ImageBitmap imageBitmap = AndroidSelectionHandles_androidKt.createHandleImage(cacheDrawScope, halfWidth);
                // MultiActionLambda receives the half width, the image and a color filter made
                // from the color, and its kind 0 selects its branch.
                return cacheDrawScope.b(new MultiActionLambda(halfWidth, imageBitmap, ColorFilter.Companion.b(colorValue), 0));
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                DrawScope.N(drawScope, colorValue, 0.0f, 0L, null, 0, 126);
                return unit;
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey semanticsPropertyKey = SelectionHandlesKt.a;
                // Attaches cursor handle info with this color and a middle anchor under the
                // SelectionHandlesKt.a key.
                semanticsPropertyReceiver.a(semanticsPropertyKey, new SelectionHandleInfo(Handle.Cursor, colorValue, SelectionHandleAnchor.Middle, true));
                return unit;
            case 3:
                // Returns the raw long, autoboxed, without using the argument.
                return colorValue;
            case 4:
                Context context = (Context) obj;
                context.getClass();
                IntercomShimmerLayout intercomShimmerLayout = new IntercomShimmerLayout(context, true);
                // -1 for both sizes is MATCH_PARENT, so the shimmer fills its parent. Being
                // clickable and focusable, it also takes touches meant for views beneath it.
                intercomShimmerLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                intercomShimmerLayout.setClickable(true);
                intercomShimmerLayout.setFocusable(true);
                // The loading child gets the color and a fixed drawable resource id.
                intercomShimmerLayout.addView(LoadingComponentKt.b(context, colorValue, 2131231808));
                return intercomShimmerLayout;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                List list = TextBlockKt.a;
                drawScope2.getClass();
                // Same call as kind 1, reached for kind 5 and for any value outside 0 to 4.
                DrawScope.N(drawScope2, colorValue, 0.0f, 0L, null, 0, 126);
                return unit;
        }
    }
}
