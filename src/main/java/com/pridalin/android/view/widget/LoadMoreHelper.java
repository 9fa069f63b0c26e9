/*
 * Calls a load-more action once when a linear list is scrolled near its end. The scroll listener
 * added in the constructor runs checkLoadMore on every scroll that is not upward. The action fires
 * only while enabled is true and no request is pending. enabled starts false and loadRequested
 * stays true after firing, because nothing here resets them, so the caller must enable the helper
 * and clear loadRequested when a load finishes.
 */
package com.pridalin.android.view.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreHelper {

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final Runnable loadMoreAction;
    public boolean loadRequested;
    public boolean enabled;

    public LoadMoreHelper(RecyclerView recyclerView, LinearLayoutManager layoutManager, Runnable loadMoreAction) {
        recyclerView.getClass();
        layoutManager.getClass();
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.loadMoreAction = loadMoreAction;
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                recyclerView.getClass();
                // Upward scrolls are ignored, but a dy of zero still runs the check.
                if (dy < 0) {
                    return;
                }
                checkLoadMore();
            }
        });
    }

    public final void checkLoadMore() {
        boolean enabled = this.enabled;
        boolean loadRequested = this.loadRequested;
        int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        if (!enabled || loadRequested) {
            return;
        }
        // The action fires within four items of the end: with 20 items, a last visible position of
        // 16 or more triggers it. -1 means no item is visible.
        if (findLastVisibleItemPosition != -1 && findLastVisibleItemPosition >= itemCount - 4) {
            // The flag is set before the action runs, so a scroll during the action cannot request
            // again.
            this.loadRequested = true;
            this.loadMoreAction.run();
        }
    }
}
