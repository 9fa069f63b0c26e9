/*
 * Returns a page index computed from a PagerState each time it is invoked, with mode choosing the
 * formula. Modes 0, 1 and 4 return l(), mode 2 and the default read other state fields directly,
 * and mode 3 settles a target page while scrolling.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

// Supplies page indices derived from a PagerState, chosen by mode.
public final class PagerPageProvider implements Function0 {
    public final int mode;
    public final PagerState state;

    public PagerPageProvider(PagerState pagerState, int interfaceId) {
            this.mode = interfaceId;
            this.state = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return Integer.valueOf(state.l());
            }
            case 1: {
                return Integer.valueOf(state.l());
            }
            case 2: {
                // While k.a() is true the int held in r is returned; otherwise d.a() is returned.
                if (state.k.a()) {
                    return Integer.valueOf(((SnapshotMutableIntStateImpl) state.r).k());
                }
                return Integer.valueOf(state.d.a());
            }
            case 3: {
                // While scrolling, moves to the neighbouring page once the offset passes the threshold.
                MutableIntState currentPage = state.q;
                ScrollableState scrollableState = state.k;
                PagerScrollPosition pagerScrollPosition = state.d;
                // The checks run in order. If k.a() is false the result is d.a(). Otherwise a
                // value in q other than -1 wins. Otherwise the offset d.b() is compared with
                // min(n.y0(56f), m()/2) divided by m(). For example, with m() at 1000 and y0
                // giving 150 the threshold is 0.15: an offset of 0.2 picks e + 1 when D is true or
                // e when it is false, while 0.1 keeps d.a(). Every choice is passed through j.
                return Integer.valueOf(state.j(!scrollableState.a() ? pagerScrollPosition.a() : ((SnapshotMutableIntStateImpl) currentPage).k() != -1 ? ((SnapshotMutableIntStateImpl) currentPage).k() : Math.abs(pagerScrollPosition.b()) >= Math.abs(Math.min(state.n.y0(56.0f), state.m() / 2.0f) / state.m()) ? ((Boolean) ((SnapshotMutableStateImpl) state.D).getValue()).booleanValue() ? state.e + 1 : state.e : pagerScrollPosition.a()));
            }
            case 4: {
                return Integer.valueOf(state.l());
            }
            default: {
                return Integer.valueOf(state.d.a());
            }
        }
    }
}
