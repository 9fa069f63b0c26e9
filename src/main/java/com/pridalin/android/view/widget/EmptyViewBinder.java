package com.pridalin.android.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DispatchRunnable3;

/**
 * Binds an empty-state view to the adapter of a RecyclerView. The update runs once right away
 * and again on every data change of the adapter.
 */
public abstract class EmptyViewBinder {

    /**
     * Does nothing when the view or the adapter is null, so the adapter must be attached first.
     * Each call registers another observer. Range changes and moves do not trigger an update.
     */
    public static final void bindEmptyView(RecyclerView recyclerView, View view) {
        recyclerView.getClass();
        if (view == null) return;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) {
            return;
        }

        DispatchRunnable3 onItemChanged = new DispatchRunnable3(19, adapter, view);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onItemChanged.run();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onItemChanged.run();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onItemChanged.run();
            }
        });

        // Runs once now so the view matches the current contents.
        onItemChanged.run();
    }
}
