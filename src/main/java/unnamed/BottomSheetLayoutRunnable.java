/*
 * Keeps a fax bottom sheet's collapsed (peek) height in step with its layout, and sets the sheet's
 * starting state, when posted or run for the fragment's sheet view. Kind 0 does the full setup: it
 * recomputes the peek height, waits for the root, the primary actions row and the expanded actions
 * to be laid out, registers the fragment's sheet callback, then applies an expanded or collapsed
 * slide offset. Any other kind only recomputes the peek height.
 */
package unnamed;

import android.view.View;

import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$1;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$2;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$3;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import plus.fax.android.R;

public final class BottomSheetLayoutRunnable implements Runnable {

    public final int kind;

    public final PDFViewerFaxBottomSheetFragment fragment;

    public final View view;

    public BottomSheetLayoutRunnable(PDFViewerFaxBottomSheetFragment fragment, View view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        PDFViewerFaxBottomSheetFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Update the peek height now and again once each relevant view is laid out
                fragment.updatePeekHeight(view);
                View root = fragment.rootView;
                if (root != null) {
                    // A view that is laid out with no layout pending already has its final size,
                    // so the update can run now; otherwise the fragment and view are handed to a
                    // layout-change listener for the next pass.
                    if (root.isLaidOut() && !root.isLayoutRequested()) {
                        fragment.updatePeekHeight(view);
                    } else {
                        root.addOnLayoutChangeListener(new PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$1(fragment, view));
                    }
                    // Both rows are looked up inside the root, and a row that is missing is
                    // skipped without error.
                    View actionsRow = root.findViewById(R.id.primary_actions_row);
                    if (actionsRow != null) {
                        if (actionsRow.isLaidOut() && !actionsRow.isLayoutRequested()) {
                            fragment.updatePeekHeight(view);
                        } else {
                            actionsRow.addOnLayoutChangeListener(new PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$2(fragment, view));
                        }
                    }
                    View expandedActions = root.findViewById(R.id.expanded_actions);
                    if (expandedActions != null) {
                        if (expandedActions.isLaidOut() && !expandedActions.isLayoutRequested()) {
                            fragment.updatePeekHeight(view);
                        } else {
                            expandedActions.addOnLayoutChangeListener(new PDFViewerFaxBottomSheetFragment$observeCollapsedHeightChanges$$inlined$doOnLayout$3(fragment, view));
                        }
                    }
                }
                BottomSheetBehavior bottomSheetBehavior = fragment.sheetBehavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.addBottomSheetCallback(fragment.bottomSheetCallback);
                }
                if (fragment.startExpanded) {
                    // The flag is cleared first, so the expanded start happens once and any later
                    // kind-0 run takes the collapsed branch.
                    fragment.startExpanded = false;
                    BottomSheetBehavior bottomSheetBehavior2 = fragment.sheetBehavior;
                    if (bottomSheetBehavior2 != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED, and the 1.0f offset passed next
                        // is the one a bottom sheet reports when fully expanded (0.0f when
                        // collapsed).
                        bottomSheetBehavior2.setState(3);
                    }
                    fragment.applySlideOffset(1.0f);
                } else {
                    fragment.applySlideOffset(0.0f);
                }
                return;
            // Reached by every kind other than 0.
            default:
                fragment.updatePeekHeight(view);
                return;
        }
    }
}
