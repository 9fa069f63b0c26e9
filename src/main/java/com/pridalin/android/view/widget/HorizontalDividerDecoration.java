/*
 * RecyclerView decoration that reserves space for a thin horizontal divider below selected items
 * and paints it. A predicate on the adapter position decides which items get a divider, and both
 * getItemOffsets and onDraw consult it so the reserved space and the painted line go to the same
 * items. The divider colour and thickness are read from resources once, when the decoration is
 * built.
 */
package com.pridalin.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import plus.fax.android.R;

import unnamed.DispatchLambda2;

public final class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    public final ShapeDrawable divider;
    public final Function1<Integer, Boolean> dividerPredicate;

    public HorizontalDividerDecoration(Context context) {
        this.dividerPredicate = new DispatchLambda2(3);

        context.getClass();
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.getPaint().setColor(context.getColor(R.color.alohikit_divider_neutral_default));
        // The intrinsic height carries the thickness and serves as both the bottom offset and the
        // drawn height.
        drawable.setIntrinsicHeight(context.getResources().getDimensionPixelSize(R.dimen.alohikit_divider_thickness));
        this.divider = drawable;
    }

    public HorizontalDividerDecoration(FragmentActivity context) {
        this((Context) context);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        parent.getClass();
        state.getClass();

        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Position -1 means the view has no adapter position, so it gets no extra space.
        if (childAdapterPosition == -1 || !((boolean) this.dividerPredicate.invoke(childAdapterPosition))) {
            return;
        }

        outRect.bottom = this.divider.getIntrinsicHeight();
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.getClass();
        parent.getClass();
        state.getClass();

        int left = parent.getPaddingLeft();
        // The divider spans the list between its left and right padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();


        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            if (adapterPosition == -1 || !dividerPredicate.invoke(adapterPosition)) {
                continue;
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();

            params.getClass();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;

            // Example: a bottom of 120, a bottom margin of 4 and a thickness of 2 give a divider
            // from 124 to 126.
            int childY = layoutParams.bottomMargin + view.getBottom();
            this.divider.setBounds(left, childY, right, childY + this.divider.getIntrinsicHeight());
            this.divider.draw(canvas);
        }
    }
}
