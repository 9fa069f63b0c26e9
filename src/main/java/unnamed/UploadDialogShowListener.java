/*
 * When the dialog appears, disables its positive button through the fragment's static helper. It
 * then gives that button a new UploadBundleClickListener built from the captured fragment, bundle
 * id, document count, documents, texts and the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;

import java.util.ArrayList;

public final class UploadDialogShowListener implements DialogInterface.OnShowListener {
    public final int bundleId;
    public final ArrayList documents;
    public final UploadDocumentsBundleWizardFragment fragment;
    public final String label;
    public final String message;
    public final String title;
    public final int documentCount;

    public UploadDialogShowListener(UploadDocumentsBundleWizardFragment uploadDocumentsBundleWizardFragment, int bundleId, int documentCount, ArrayList documents, String title, String message, String label) {
        this.fragment = uploadDocumentsBundleWizardFragment;
        this.bundleId = bundleId;
        this.documentCount = documentCount;
        this.documents = documents;
        this.title = title;
        this.message = message;
        this.label = label;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        UploadDocumentsBundleWizardFragment.setPositiveButtonEnabled(dialog, false);
        // Index -1 is DialogInterface.BUTTON_POSITIVE. The dialog must be an androidx AlertDialog
        // or the cast fails, and getClass on the next line rejects a missing button.
        View positiveButton = ((AlertDialog) dialog).getButton(-1);
        positiveButton.getClass();
        positiveButton.setOnClickListener(new UploadBundleClickListener(this.fragment, this.bundleId, this.documentCount, this.documents, this.title, this.message, this.label, dialog));
    }
}
