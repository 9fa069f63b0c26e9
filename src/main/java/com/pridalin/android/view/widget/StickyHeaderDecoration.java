/*
 * Draws the header of the top visible section over the RecyclerView, pinned to its top edge, and
 * lets the next header push it upward. Headers are the adapter positions the predicate accepts.
 * Each onDrawOver pass binds the current header into a cached ViewHolder, lays it out apart from
 * the list and draws it. While the real header view is partly scrolled off, it is hidden with
 * alpha 0 so it is not seen twice, and the next pass restores that alpha first.
 */
package com.pridalin.android.view.widget;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Custom header RecyclerView ItemDecoration, attached to view.
 *
 * @see SectionedListBuilder
 *
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public final Function1<Integer, Boolean> headerPredicate;
    public RecyclerView.ViewHolder stickyViewHolder;
    public View stickyView;

    public StickyHeaderDecoration(Function1 predicate) {
        this.headerPredicate = predicate;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int physicalHeaderPosition;
        canvas.getClass();
        parent.getClass();
        state.getClass();

        View previousStickyView = this.stickyView;
        if (previousStickyView != null) {
            // This undoes the hiding from the previous frame; the children have already been drawn
            // by this point, so the hidden header still drew invisibly this frame.
            previousStickyView.setAlpha(1.0f);
        }
        this.stickyView = null;

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0 || adapter.getItemCount() == 0) {
            return;
        }

        View topChild = parent.getChildAt(0);
        if (topChild == null) return;


        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == -1) return;

        int stickyPosition = -1;
        // Walks back from the top visible item to the nearest header; if none is found, there is
        // no sticky header.
        for (int i = topChildPosition; -1 < i; --i) {
            if ((boolean) this.headerPredicate.invoke(i)) {
                stickyPosition = i;
                break;
            }
        }

        physicalHeaderPosition = stickyPosition;
        if (physicalHeaderPosition == -1) {
            return;
        }

        int childCount = parent.getChildCount();

        View currentHeader = null;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == physicalHeaderPosition) {
                currentHeader = child;
                break;
            }
        }

        // The real header starts at or below the top edge, so no pinned copy is needed.
        if (currentHeader != null && currentHeader.getTop() >= 0) {
            // The real header was hidden when the children were drawn this frame, so it is drawn here.
            if (currentHeader == previousStickyView) {
                canvas.save();
                canvas.translate(currentHeader.getX(), currentHeader.getY());
                currentHeader.draw(canvas);
                canvas.restore();
            }
            return;
        }

        int holderType = adapter.getItemViewType(physicalHeaderPosition);
        RecyclerView.ViewHolder headerHolder = this.stickyViewHolder;

        // The cached holder is reused only while its view type matches the header's; otherwise a
        // new one is created and cached.
        if (headerHolder != null) {
            if (headerHolder.getItemViewType() != holderType) {
                headerHolder = null;
            }
            if (headerHolder == null) {
                RecyclerView.ViewHolder createViewHolder = adapter.createViewHolder(parent, holderType);
                this.stickyViewHolder = createViewHolder;
                createViewHolder.getClass();
                headerHolder = createViewHolder;
            }
        } else {
            RecyclerView.ViewHolder createdViewHolder = adapter.createViewHolder(parent, holderType);
            this.stickyViewHolder = createdViewHolder;
            createdViewHolder.getClass();
            headerHolder = createdViewHolder;
        }

        // The header is rebound on every pass so its content follows the current section.
        adapter.bindViewHolder(headerHolder, physicalHeaderPosition);
        View stickyView = headerHolder.itemView;
        stickyView.getClass();
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), 1073741824);
        ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
        int height = layoutParams != null ? layoutParams.height : -2;
        // The width follows the parent. A positive layout height is used as a fixed height; any
        // other value, or missing layout params, uses the spec built from zeros.
        stickyView.measure(makeMeasureSpec, height > 0 ? View.MeasureSpec.makeMeasureSpec(height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
        stickyView.layout(0, 0, stickyView.getMeasuredWidth(), stickyView.getMeasuredHeight());

        View morePushedItem = null;
        View headerView = headerHolder.itemView;
        headerView.getClass();

        int childCount2 = parent.getChildCount();
        int i3 = 0;

        // Finds the first attached child after the pinned header that is itself a header.
        while (true) {
            if (i3 >= childCount2) {
                morePushedItem = null;
                break;
            }
            View child = parent.getChildAt(i3);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != -1) {
                if (childPosition > physicalHeaderPosition && (boolean) this.headerPredicate.invoke(childPosition)) {
                    morePushedItem = child;
                    break;
                }
            }
            ++i3;
        }

        float dy = 0.0F;

        // The next header pushes the sticky one up as it reaches it.
        float nextHeadersShift = morePushedItem != null ? morePushedItem.getTop() - headerView.getHeight() : 0.0f;
        // Only a negative shift moves the header: a 48-pixel header with the next header's top at
        // 30 is drawn at -18.
        if (nextHeadersShift < 0) {
            dy = nextHeadersShift;
        }

        if (currentHeader != null) {
            // The partly scrolled real header is hidden and remembered so the next pass restores
            // it.
            currentHeader.setAlpha(0.0f);
            this.stickyView = currentHeader;
        }

        canvas.save();
        canvas.translate(0.0f, dy);
        headerView.draw(canvas);
        canvas.restore();
    }
}
