/*
 * Stand-in for com.tomergoldst.tooltips (see ToolTip): shows a tooltip as a white text on its
 * colour in its root view, just above its anchor, and removes the tooltips it shows.
 */
package com.tomergoldst.tooltips;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ToolTipsManager {

    private final List<View> shown = new ArrayList<>();

    public View show(ToolTip tip) {
        TextView view = new TextView(tip.context);
        view.setText(tip.message);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(tip.backgroundColor);
        int pad = (int) (8 * tip.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        tip.rootView.addView(view);
        int[] anchor = new int[2];
        int[] root = new int[2];
        tip.anchorView.getLocationInWindow(anchor);
        tip.rootView.getLocationInWindow(root);
        view.post(() -> {
            view.setX(anchor[0] - root[0]);
            view.setY(anchor[1] - root[1] - view.getHeight());
        });
        shown.add(view);
        return view;
    }

    public void dismissAll() {
        for (View view : shown) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        }
        shown.clear();
    }
}
