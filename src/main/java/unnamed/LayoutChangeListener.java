/*
 * Routes a view's layout changes to one of three targets chosen by kind. Kinds 0 and 1 forward
 * every argument to static helpers on CarouselLayoutManager and NavigationBarItemView, and any
 * other kind handles a PlayerControlView popup directly.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final /* synthetic */ class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager.e((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                NavigationBarItemView.a((NavigationBarItemView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                int margin = playerControlView.o;
                PopupWindow popupWindow = playerControlView.n;
                // reposition the visible popup when the view's size changed
                if (!(right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) && popupWindow.isShowing()) {
                    playerControlView.q();
                    // Offsets come from the control view, not the anchor: e.g. width 1000, popup
                    // 300x200 and margin 16 give x 684 and y -216. Passing -1 for width and height
                    // leaves the popup size unchanged, and a move without a resize skips this
                    // whole step.
                    popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                }
                return;
        }
    }
}
