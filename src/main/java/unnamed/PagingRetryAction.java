/*
 * Zero-argument action for a LazyPagingItems. Modes 0 and 2 send a retry through its presenter,
 * first logging a debug message when PagingLogger.a(3) allows it, while mode 1 and every other
 * mode call pagingItems.c(). Every branch returns Unit.
 */
package unnamed;

import android.util.Log;

import androidx.paging.PagingDataPresenter;
import androidx.paging.PagingLogger;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingRetryAction implements Function0 {
    public final int mode;
    public final LazyPagingItems pagingItems;

    public PagingRetryAction(LazyPagingItems items, int mode) {
        this.mode = mode;
        this.pagingItems = items;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LazyPagingItems pagingItems = this.pagingItems;
        switch (mode) {
            case 0:
                PagingDataPresenter pagingDataPresenter = pagingItems.b;
                // getClass throws NullPointerException when b is null, before anything is logged
                // or signalled.
                pagingDataPresenter.getClass();
                // 3 equals android.util.Log.DEBUG, the level of the Log.d call it guards.
                if (PagingLogger.a(3)) {
                    Log.d("Paging", "Retry signal received", null);
                }
                pagingDataPresenter.c.a();
                return unit;
            case 1:
                pagingItems.c();
                return unit;
            case 2:
                PagingDataPresenter pagingDataPresenter2 = pagingItems.b;
                pagingDataPresenter2.getClass();
                if (PagingLogger.a(3)) {
                    Log.d("Paging", "Retry signal received", null);
                }
                pagingDataPresenter2.c.a();
                return unit;
            default:
                pagingItems.c();
                return unit;
        }
    }
}
