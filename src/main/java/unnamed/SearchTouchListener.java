/*
 * A touch listener that consumes every touch it gets: both branches return true. The touch counts
 * as handled, and the view's own onTouchEvent is not called for it. Kind only picks between two
 * branches that behave the same.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTouchListener implements View.OnTouchListener {
    public final int kind;

    public SearchTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View __view, MotionEvent __event) {
        int __kind = this.kind;
        switch (__kind) {
            case 0:
                return true;
            default:
                return true; // SearchView's root view touch lambda (private): consumes the touch
        }
    }
}
