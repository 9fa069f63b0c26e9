/*
 * Hosts a subclass's content inside a shared bottom-sheet frame with a handle, optional back and
 * close buttons and a top region. Setup follows the fragment lifecycle. onCreateView inflates the
 * frame and adds the view from createContentView into its content container. onViewCreated sizes
 * and shows the frame's controls, then calls onContentViewCreated. onStart applies the sheet
 * behavior and window settings. Subclasses shape the sheet by overriding the small boolean and
 * Integer hooks, which are read inside those callbacks rather than stored.
 */
package plus.alohikitandroid.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import plus.fax.android.R;

import unnamed.BottomSheetClickListener;
import unnamed.ReflectionHelper;

public abstract class AlohiBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated requires it to be non-null,
     * so it is valid only while the view exists.
     */
    public View contentView;
    public final boolean showHandle = true;
    /**
     * A dimen resource id, not pixels; onViewCreated resolves it into the content's top padding,
     * and an id of 0 would mean no top padding.
     */
    public final int contentTopSpacingRes = R.dimen.alohikit_bottom_sheet_content_top_spacing;

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public Integer getSoftInputMode() {
        return null;
    }

    /** Whether the sheet can be dismissed by back or an outside touch; applied in onStart. */
    public boolean getCancelable() {
        return true;
    }

    /** Whether the sheet can be dragged; applied to the behavior in onStart. */
    public boolean isDraggable() {
        return true;
    }

    public boolean isHandleVisible() {
        return this.showHandle;
    }

    public boolean isSkipCollapsed() {
        return false;
    }

    public boolean isStartExpanded() {
        return false;
    }

    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
    }

    /** Back button of the sheet's top region; closes the sheet unless a subclass does more. */
    public void onBackButtonClicked() {
        dismiss();
    }

    /** Close button of the sheet's top region. */
    public void onCloseButtonClicked() {
        dismiss();
    }

    /** The sheet was cancelled (back, outside touch or swipe down); subclasses pass it on. */
    public void onCancelled() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelled();
    }

    public boolean showBackButton() {
        return false;
    }

    public boolean showCloseButton() {
        return false;
    }

    @Override
    public final int getTheme() {
        return R.style.ThemeOverlay_AlohiKit_BottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View inflate = inflater.inflate(R.layout.alohikit_bottom_sheet_base, container, false);
        View findViewById = inflate.findViewById(R.id.alohikit_bottom_sheet_content);
        findViewById.getClass();
        ViewGroup viewGroup = (ViewGroup) findViewById;
        View createContentView = createContentView(inflater, viewGroup);
        // The subclass view is added here, so createContentView must return a view that has no
        // parent yet.
        viewGroup.addView(createContentView);
        this.contentView = createContentView;
        return inflate;
    }

    @Override
    public void onDestroyView() {
        this.contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start, so a changed getCancelable result takes effect the next time
        // the sheet starts.
        setCancelable(getCancelable());
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            // design_bottom_sheet is the Material sheet container; tinting its background recolors
            // the surface without replacing the background drawable.
            View findViewById = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (findViewById != null) {
                findViewById.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.alohikit_surface_depth_0)));
            }
        }
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheetDialog.getBehavior();
            if (bottomSheetBehavior != null) {
                // Keeps the rounded corners when the sheet is fully expanded instead of letting
                // the behavior remove them.
                bottomSheetBehavior.setShouldRemoveExpandedCorners(false);
                bottomSheetBehavior.setSkipCollapsed(isSkipCollapsed());
                bottomSheetBehavior.setDraggable(isDraggable());
                if (isStartExpanded()) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED; when isStartExpanded is false the
                    // sheet keeps the behavior's default state.
                    bottomSheetBehavior.setState(3);
                }
            }
        }
        // A null mode leaves the dialog window's soft-input mode untouched.
        Integer softInputMode = getSoftInputMode();
        if (softInputMode != null) {
            int intValue = softInputMode.intValue();
            Dialog dialog2 = getDialog();
            Window window = dialog2 != null ? dialog2.getWindow() : null;
            if (window != null) {
                window.setSoftInputMode(intValue);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int dimensionPixelSize;
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.alohikit_bottom_sheet_back);
        // 0 and 8 are View.VISIBLE and View.GONE; GONE takes the button out of layout instead of
        // leaving a blank space.
        imageButton.setVisibility(showBackButton() ? 0 : 8);
        imageButton.setOnClickListener(new BottomSheetClickListener(this, 0));
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.alohikit_bottom_sheet_close);
        imageButton2.setVisibility(showCloseButton() ? 0 : 8);
        imageButton2.setOnClickListener(new BottomSheetClickListener(this, 1));
        View findViewById = view.findViewById(R.id.handle);
        findViewById.setVisibility(isHandleVisible() ? 0 : 8);
        View findViewById2 = view.findViewById(R.id.alohikit_bottom_sheet_top_region);
        ViewGroup.LayoutParams layoutParams = findViewById2.getLayoutParams();
        Resources resources = getResources();
        boolean closeShown = showCloseButton();
        boolean backShown = showBackButton();
        // The top region takes the taller height when either button shows, and the smaller one
        // only when both are hidden.
        if (closeShown || backShown) {
            dimensionPixelSize = R.dimen.alohikit_bottom_sheet_top_region_height_with_chrome;
        } else {
            dimensionPixelSize = R.dimen.alohikit_bottom_sheet_top_region_height;
        }
        layoutParams.height = resources.getDimensionPixelSize(dimensionPixelSize);
        findViewById2.setLayoutParams(layoutParams);
        findViewById2.requestLayout();
        View findViewById3 = view.findViewById(R.id.alohikit_bottom_sheet_content);
        findViewById3.getClass();
        View view2 = findViewById3;
        Resources resources2 = getResources();
        resources2.getClass();
        int paddingLeft = view2.getPaddingLeft();
        int contentTopSpacingPx = this.contentTopSpacingRes;
        // A nonzero dimen id is turned into pixels by ContentTopSpacingPxReference over these
        // resources; an id of 0 skips the lookup and gives a top padding of 0.
        int contentTopSpacingPx2 = contentTopSpacingPx != 0 ? ((Number) new ContentTopSpacingPxReference(resources2).invoke(Integer.valueOf(contentTopSpacingPx))).intValue() : 0;
        // Only the top padding is replaced; the left, right and bottom padding from the layout
        // stay as they were.
        view2.setPadding(paddingLeft, contentTopSpacingPx2, view2.getPaddingRight(), view2.getPaddingBottom());
        View view3 = this.contentView;
        // onContentViewCreated runs last, after the frame is configured; a null contentView is not
        // passed on, and throwIllegalArgumentMessage is called with the message instead.
        if (view3 != null) {
            onContentViewCreated(view3, savedInstanceState);
        } else {
            ReflectionHelper.throwIllegalArgumentMessage("Required value was null.");
        }
    }
}
