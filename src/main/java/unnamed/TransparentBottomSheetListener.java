/*
 * When the dialog is shown, clears the background of the bottom-sheet container inside the
 * captured dialog, making it transparent.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TransparentBottomSheetListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public TransparentBottomSheetListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Casts the captured dialog, not the onShow argument, so it must be a BottomSheetDialog or
        // a ClassCastException is thrown.
        FrameLayout bottomSheet = ((BottomSheetDialog) this.dialog)
                .findViewById(R.id.design_bottom_sheet);
        // findViewById returns null when no view has that id, and in that case nothing changes.
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }
}
