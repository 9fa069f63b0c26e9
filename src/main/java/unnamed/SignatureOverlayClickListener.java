/*
 * Click listener for a PDF signing activity whose kind picks the action: kind 0 shows the actions
 * dialog, kind 1 adds a new ZFloatingLayout, kind 2 starts DrawSignatureActivity for a result, and
 * other kinds hide the frame and handles of the signatures on the current page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.DrawSignatureActivity;
import com.pridalin.android.view.activity.PdfSignModeActivity;
import com.pridalin.android.view.widget.ZFloatingLayout;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.Map;

public final class SignatureOverlayClickListener implements View.OnClickListener {
    public final PdfSignModeActivity activity;
    public final int kind;

    public SignatureOverlayClickListener(PdfSignModeActivity pdfSignModeActivity, int i) {
        this.kind = i;
        this.activity = pdfSignModeActivity;
    }

    public final void onClick(View view) {
        int i = this.kind;
        PdfSignModeActivity pdfSignModeActivity = this.activity;
        switch (i) {
            case 0:
                pdfSignModeActivity.showActionsDialog();
                return;
            case 1:
                pdfSignModeActivity.addFloatingLayout(new ZFloatingLayout(pdfSignModeActivity));
                return;
            case 2:
                // Request code 11 is what the activity's onActivityResult receives with the
                // drawing result, so the two must agree.
                pdfSignModeActivity.startActivityForResult(new Intent(pdfSignModeActivity, DrawSignatureActivity.class), 11);
                return;
            default:
                // Clears the selection look of every signature on the current page
                if (!pdfSignModeActivity.getPdfView().signatures.isEmpty()) {
                    // Lists are looked up by the current page index. The method returns early when
                    // there are no signatures, no entry for the page, or a null list.
                    Map<Integer, ArrayList<View>> signaturesPerPages = pdfSignModeActivity.getPdfView().getSignaturesPerPages();
                    if (signaturesPerPages.containsKey(Integer.valueOf(pdfSignModeActivity.getPdfView().getCurrentPage()))) {
                        Iterable<View> iterable = (ArrayList) signaturesPerPages.get(Integer.valueOf(pdfSignModeActivity.getPdfView().getCurrentPage()));
                        if (iterable != null) {
                            for (View next : iterable) {
                                // Every view in the page list must be a ZFloatingLayout, or the
                                // cast throws ClassCastException.
                                ZFloatingLayout zFloatingLayout = (ZFloatingLayout) next;
                                // Color 0 is fully transparent, and alpha 0 hides the handles
                                // while they keep their place in the layout.
                                zFloatingLayout.frameView.setBackgroundColor(0);
                                ViewHelper.setAlpha(zFloatingLayout.primaryHandle, 0.0f);
                                ViewHelper.setAlpha(zFloatingLayout.secondaryHandle, 0.0f);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
