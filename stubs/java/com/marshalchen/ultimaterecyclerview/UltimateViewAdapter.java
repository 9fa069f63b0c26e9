// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview), which the registry does not serve:
// an adapter base whose items are counted by getAdapterItemCount() and made by onCreateViewHolder(parent).
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract VH getViewHolder(View view);

    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }
}
