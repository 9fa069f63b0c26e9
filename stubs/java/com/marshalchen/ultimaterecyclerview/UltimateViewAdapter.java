// Stand-in for UltimateRecyclerView (com.marshalchen.ultimaterecyclerview), which the registry does not serve:
// an adapter base whose items are counted by getAdapterItemCount() and made by onCreateViewHolder(parent),
// with the library's optional header view (customHeaderView, one row before the items), its drag
// listener (OnStartDragListener) and its list helpers that keep the rows in step with the list
// (swapPositions, insertInternal, removeInternal, onItemMove).
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Told when a row's drag handle is touched, so the list's ItemTouchHelper can start the drag. */
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    /** A view shown as the first row, before the items (null: none). */
    protected View customHeaderView = null;

    protected OnStartDragListener mDragStartListener = null;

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

    public void setOnDragStartListener(OnStartDragListener dragStartListener) {
        mDragStartListener = dragStartListener;
    }

    /** A row was dragged from one position to another: the rows show the move. */
    public void onItemMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    /** Swaps the items at two row positions (a header row shifts the items by one). */
    protected void swapPositions(List<?> list, int from, int to) {
        if (customHeaderView != null) {
            from--;
            to--;
        }
        if (from >= 0 && to >= 0 && from < list.size() && to < list.size()) {
            Collections.swap(list, from, to);
        }
    }

    protected <T> void insertInternal(List<T> list, T item, int position) {
        list.add(position, item);
        notifyItemInserted(position);
    }

    protected <T> void removeInternal(List<T> list, int position) {
        if (list.size() > 0 && position >= 0 && position < list.size()) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }
}
