package com.pridalin.android.view.fragment;

import android.view.View;

/**
 * Recomputes the fax viewer sheet's peek height once the expanded actions is next laid out, then stops
 * listening.
 */
public final class PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$3 implements View.OnLayoutChangeListener {
    public final PDFViewerFaxBottomSheetFragment fragment;
    public final View sheet;

    public PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$3(PDFViewerFaxBottomSheetFragment fragment, View sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        fragment.updatePeekHeight(sheet);
    }
}
