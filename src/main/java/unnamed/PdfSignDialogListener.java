/*
 * A dialog click listener for the PDF viewer, chosen by the variant. Variant 0 closes the
 * activity. Variant 1 handles a two-option choice: the first option requests a token and hands it
 * to the activity found by getSignPlusActivityInfo, or asks the user to install it when none is
 * found, and the other option starts signing inside the viewer. Any other variant opens the
 * install intent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

import com.pridalin.android.controller.CrossAppManager;
import com.pridalin.android.view.activity.PdfViewActivity;
import com.pridalin.android.view.activity.SignPlusTokenObserver;
import com.pridalin.android.view.util.CommonIntents;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PdfSignDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final PdfViewActivity activity;

    public PdfSignDialogListener(PdfViewActivity pdfViewActivity, int variant) {
        this.variant = variant;
        this.activity = pdfViewActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int variant = this.variant;
        PdfViewActivity activity = this.activity;
        switch (variant) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The item index picks the path: 0 leads to the external activity, and any other
                // index starts the in-viewer signing mode.
                if (which == 0) {
                    CrossAppManager.getInstance().getClass();
                    ActivityInfo signPlusActivity = CrossAppManager.getSignPlusActivityInfo(activity);
                    if (signPlusActivity != null) {
                        activity.showLoadingProgress(true);
                        CrossAppManager manager = CrossAppManager.getInstance();
                        String str = activity.tmpFileName;
                        // The request runs on the io scheduler and its result comes back on the
                        // main thread, since observeOn applies downstream and subscribeOn's
                        // position in the chain does not matter. The subscription is handed to the
                        // activity, and the observer receives the activity info found above.
                        activity.addRxSubscription(manager.api.requestSignPlusToken(str).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SignPlusTokenObserver(activity, signPlusActivity)));
                    } else {
                        // The positive button reuses this class with variant 2, so tapping it
                        // opens the install intent.
                        new MaterialAlertDialogBuilder(activity).setTitle(R.string.extension_requiredTitleSignPlus).setMessage(R.string.extension_requiredMessageSignPlus).setPositiveButton(R.string.extension_requiredInstall, new PdfSignDialogListener(activity, 2)).show();
                    }
                } else {
                    activity.startPdfSignMode();
                }
                return;
            default:
                activity.startActivity(CommonIntents.getSignPlusInstallIntent());
                return;
        }
    }
}
