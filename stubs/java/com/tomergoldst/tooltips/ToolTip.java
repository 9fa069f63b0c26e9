/*
 * Stand-in for com.tomergoldst.tooltips, which the registry serves only as 1.0.6 (built on the old
 * support library and without the calls the app makes): a tooltip's text, anchor, root and
 * colour, shown by ToolTipsManager. Only the members the app calls.
 */
package com.tomergoldst.tooltips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ToolTip {

    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final String message;
    final int backgroundColor;

    private ToolTip(Builder b) {
        context = b.context;
        anchorView = b.anchorView;
        rootView = b.rootView;
        message = b.message;
        backgroundColor = b.backgroundColor;
    }

    public static class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final String message;
        private int backgroundColor = 0xFF000000;

        public Builder(Context context, View anchorView, ViewGroup rootView, String message) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = rootView;
            this.message = message;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
