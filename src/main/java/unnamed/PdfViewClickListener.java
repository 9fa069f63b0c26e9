/*
 * Handles the clicks of a PdfViewActivity, with action fixed at construction choosing one of five
 * behaviours. These are dismissing or changing the state of the fax bottom sheet, sharing the open
 * file, offering contact actions for the shown number, collapsing the activity's bottom sheet, and
 * opening the PDF source. The branches that need data, such as a file path or a display number,
 * return without effect when it is missing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.entity.ArchiveItem;
import com.pridalin.android.view.fragment.PDFViewerFaxBottomSheetFragment;
import com.pridalin.android.view.fragment.PdfContactActionsBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import kotlin.text.StringsKt;

public final class PdfViewClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ PdfViewActivity activity;

    public /* synthetic */ PdfViewClickListener(PdfViewActivity pdfViewActivity, int i) {
        this.action = i;
        this.activity = pdfViewActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PdfViewActivity pdfViewActivity = this.activity;
        switch (i) {
            case 0:
                // Only a fragment of the expected type found under this tag is acted on, and
                // nothing happens when none is attached.
                Fragment existing = pdfViewActivity.getSupportFragmentManager().findFragmentByTag("PDFViewerFaxBottomSheetFragment");
                PDFViewerFaxBottomSheetFragment pDFViewerFaxBottomSheetFragment = existing instanceof PDFViewerFaxBottomSheetFragment ? (PDFViewerFaxBottomSheetFragment) existing : null;
                if (pDFViewerFaxBottomSheetFragment != null) {
                    BottomSheetBehavior bottomSheetBehavior = pDFViewerFaxBottomSheetFragment.sheetBehavior;
                    // Without a sheet behavior, the fragment is dismissed with state loss allowed.
                    // With a behavior, it is set to state 5 instead and the fragment is not
                    // dismissed here.
                    if (bottomSheetBehavior == null) {
                        pDFViewerFaxBottomSheetFragment.dismissAllowingStateLoss();
                        return;
                    } else {
                        bottomSheetBehavior.setState(5);
                        return;
                    }
                }
                return;
            case 1:
                String path = pdfViewActivity.filePath;
                if (path != null) {
                    pdfViewActivity.shareFile(new File(path));
                    return;
                }
                return;
            case 2:
                String displayNumber = pdfViewActivity.getDisplayNumber();
                if (displayNumber != null) {
                    ArchiveItem archiveItem = pdfViewActivity.archiveItem;
                    String title = displayNumber;
                    if (archiveItem != null) {
                        String contactName = archiveItem.contactName;
                        if (contactName != null) {
                            // Blank names count as missing: a contact name of only spaces leaves
                            // the title as the display number, while any non-blank name replaces
                            // it.
                            String nonBlankName = StringsKt.isBlank(contactName) ? null : contactName;
                            if (nonBlankName != null) {
                                title = nonBlankName;
                            }
                        }
                    }
                    // The tag check keeps a repeated tap from stacking a second sheet while one is
                    // still attached.
                    if (pdfViewActivity.getSupportFragmentManager().findFragmentByTag("PdfContactActionsBottomSheetFragment") == null) {
                        // The result listener is registered, with the activity as lifecycle owner,
                        // before the sheet is shown. It carries the displayNumber captured at this
                        // moment.
                        pdfViewActivity.getSupportFragmentManager().setFragmentResultListener("pdf_contact_actions_bottom_sheet_request_key", pdfViewActivity, new MultiCallback2(29, pdfViewActivity, displayNumber));
                        ArchiveItem archiveItem2 = pdfViewActivity.archiveItem;
                        String existingName = archiveItem2 != null ? archiveItem2.contactName : null;
                        // True only when the archive item has a non-blank contact name, the same
                        // test used to pick the title.
                        boolean z = !(existingName == null || StringsKt.isBlank(existingName));
                        GraphQLCustomerBridge.FeatureAvailability featureAvailability = pdfViewActivity.featureAvailability;
                        // Throws on a null featureAvailability before the fragment is created. The
                        // sheet receives the enum's name as a string argument.
                        featureAvailability.getClass();
                        PdfContactActionsBottomSheetFragment pdfContactActionsBottomSheetFragment = new PdfContactActionsBottomSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", title);
                        bundle.putBoolean("arg_has_existing_contact", z);
                        bundle.putString("arg_blacklist_availability", featureAvailability.name());
                        pdfContactActionsBottomSheetFragment.setArguments(bundle);
                        pdfContactActionsBottomSheetFragment.show(pdfViewActivity.getSupportFragmentManager(), "PdfContactActionsBottomSheetFragment");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                pdfViewActivity.collapseBottomSheet();
                return;
            default:
                // Every action value above 3 reaches this branch.
                pdfViewActivity.openPdfSource(0);
                return;
        }
    }
}
