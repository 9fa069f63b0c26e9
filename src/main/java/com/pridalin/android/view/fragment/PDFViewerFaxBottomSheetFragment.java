/*
 * Builds the fax viewer's action sheet on top of the Material bottom sheet dialog. onCreate reads
 * the archive item from its JSON argument and onCreateView inflates the content, keeping its
 * original bottom padding. onViewCreated shows or hides each action from the item's flags, and the
 * first onStart that finds the dialog's sheet takes its behavior, makes it hideable, and installs
 * the insets listener and a posted layout task. bottomSheetCallback turns slide offsets into the
 * alpha of the expanded actions and the hidden state into a dismissal. updatePeekHeight, which the
 * doOnLayout listener classes call after a layout, sizes the collapsed state.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.view.entity.ArchiveItem;

import plus.fax.android.R;

import unnamed.BottomSheetLayoutRunnable;
import unnamed.ClickDispatcher;
import unnamed.CompositeCallback;
import unnamed.VoidAction;

/**
 * The fax viewer's actions sheet (arguments "arg_archive_item_json", "arg_start_expanded"): its
 * collapsed height shows the primary row (sign, reply or resend, forward, share), dragging it up
 * fades in the other actions. A chosen action goes back to PdfViewActivity by name under
 * "pdf_viewer_fax_bottom_sheet_request_key"; hiding the sheet dismisses it.
 */
public class PDFViewerFaxBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Parsed in onCreate and null without arguments; bindActions then leaves only sign, forward,
     * share and rotate visible.
     */
    public ArchiveItem archiveItem;
    /**
     * Inflated content root; applySlideOffset and updatePeekHeight look their views up in it and
     * do nothing while it is null.
     */
    public View rootView;
    /**
     * Taken from the dialog's sheet by the first onStart that finds one; being non-null is what
     * stops later onStart calls from repeating the setup.
     */
    public BottomSheetBehavior sheetBehavior;
    /**
     * Read from "arg_start_expanded"; it stays false when there are no arguments.
     */
    public boolean startExpanded;
    /** Bottom paddings of the content and of the sheet before the navigation bar inset is added. */
    public int contentPaddingBottom;
    public int sheetPaddingBottom;

    /**
     * The sheet is made hideable in onStart, so a swipe down can reach STATE_HIDDEN;
     * dismissAllowingStateLoss ends the dialog without throwing if this comes after the state was
     * saved.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded); clamping at
            // 0 keeps the extra actions transparent while the sheet is dragged below its collapsed
            // height, e.g. -0.4 becomes alpha 0.
            applySlideOffset(Math.max(0f, slideOffset));
        }
    };

    /**
     * Null until onStart has found the sheet.
     */
    public BottomSheetBehavior getBehavior() {
        return sheetBehavior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Gson returns null for a null JSON string, so a missing key also leaves archiveItem
            // null.
            archiveItem = new Gson().fromJson(args.getString("arg_archive_item_json"), ArchiveItem.class);
            startExpanded = args.getBoolean("arg_start_expanded");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bottom_sheet_pdf_viewer_fax, container, false);
        contentPaddingBottom = rootView.getPaddingBottom();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindActions(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setup needs both a BottomSheetDialog and the inflated root; otherwise the sheet is left
        // as the dialog made it.
        if (!(getDialog() instanceof BottomSheetDialog) || rootView == null) {
            return;
        }
        // design_bottom_sheet is the Material id of the container that BottomSheetDialog puts the
        // content in; the behavior belongs to that view, not to rootView.
        View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // onStart runs each time the dialog comes back to the foreground; this check makes the
        // lookup, the padding capture and the listener setup happen once.
        if (sheetBehavior == null) {
            sheetBehavior = BottomSheetBehavior.from(sheet);
            sheetBehavior.setHideable(true);
            // Captured before the insets listener is set, so this is the sheet's own padding
            // without any inset.
            sheetPaddingBottom = sheet.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(sheet, new CompositeCallback(this, 0, rootView, sheet));
            // Posted to the sheet's queue, so it runs after onStart has returned rather than
            // inside it.
            sheet.post(new BottomSheetLayoutRunnable(this, sheet, 0));
        }
    }

    /** Shows the actions that the current item allows and wires each to its result. */
    public void bindActions(View root) {
        // Read once so every flag below sees the same item.
        ArchiveItem item = archiveItem;
        bind(root, R.id.action_sign, PDFViewerFaxAction.SIGN, true);
        bind(root, R.id.action_reply, PDFViewerFaxAction.REPLY, item != null && item.canReply);
        bind(root, R.id.action_resend, PDFViewerFaxAction.RESEND, item != null && item.canResend);
        // Unlike reply and resend, forward stays visible when the item is unknown.
        bind(root, R.id.action_forward, PDFViewerFaxAction.FORWARD, item == null || item.canForward);
        bind(root, R.id.action_share, PDFViewerFaxAction.SHARE, true);
        bind(root, R.id.action_rotate, PDFViewerFaxAction.ROTATE, true);
        // Update appears only for items whose archive type is TRASH.
        bind(root, R.id.action_update, PDFViewerFaxAction.UPDATE, item != null && item.archiveType == ArchiveType.TRASH);
        bind(root, R.id.action_add_note, PDFViewerFaxAction.ADD_NOTE, item != null && item.canAddNote);
        bind(root, R.id.action_fax_status, PDFViewerFaxAction.FAX_STATUS, item != null);
        // The confirmation page uses the resend flag, not a flag of its own.
        bind(root, R.id.action_confirmation_page, PDFViewerFaxAction.CONFIRMATION_PAGE, item != null && item.canResend);
        bind(root, R.id.action_delete, PDFViewerFaxAction.DELETE, item != null && item.canDelete);
    }

    private void bind(View root, int id, PDFViewerFaxAction action, boolean shown) {
        View actionView = root.findViewById(id);
        // A layout without this id is skipped, so layouts may leave out actions.
        if (actionView == null) {
            return;
        }
        actionView.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (action == PDFViewerFaxAction.ROTATE) {
            // Rotating keeps the sheet open.
            VoidAction rotate = new VoidAction(this, 2, action, false);
            actionView.setOnClickListener(v -> rotate.invoke());
        } else {
            actionView.setOnClickListener(new ClickDispatcher(14, this, action));
        }
    }

    /** Fades the extra actions in as the sheet opens (0 collapsed, 1 expanded). */
    public void applySlideOffset(float offset) {
        // Looked up on every slide call rather than cached; a missing view or root turns the fade
        // into a no-op.
        View expanded = rootView != null ? rootView.findViewById(R.id.expanded_actions) : null;
        if (expanded != null) {
            expanded.setAlpha(offset);
        }
    }

    /** Sets the collapsed height so that just the primary actions row shows above the sheet's padding. */
    public void updatePeekHeight(View sheet) {
        // Layout listeners can fire before onStart has set the behavior, so both fields are
        // checked first.
        if (sheetBehavior == null || rootView == null) {
            return;
        }
        View row = rootView.findViewById(R.id.primary_actions_row);
        // getBottom is measured from the row's parent, so with the row placed directly in the root
        // the peek spans everything down to it; e.g. a row ending at 180 px plus 48 px of sheet
        // padding gives 228. Without the row, the whole root height is used.
        int height = (row != null ? row.getBottom() : rootView.getHeight()) + sheet.getPaddingBottom();
        // A height of 0 means nothing has been laid out yet; keeping the previous peek stops the
        // sheet from collapsing to nothing.
        if (height > 0) {
            sheetBehavior.setPeekHeight(height);
        }
    }
}
