/*
 * Handles the choice between picking a file and scanning a document during a bundle upload: both
 * kinds record on the fragment which section and document the dialog was for, look up the document
 * type, and stop if none is found. Kind 0 then opens the system file picker limited to PDFs and
 * images; any other kind starts the ML Kit document scanner and wires its task to success and
 * failure handlers. In both cases the found type is stored on the fragment before the picker or
 * scanner starts, so it is already set when the result comes back.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pridalin.android.rest.model.entity.adressVerification.v2.AcceptedDocumentDescriptor;
import com.pridalin.android.view.fragment.UploadDocumentsBundleWizardFragment;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import java.util.ArrayList;

public final class DocumentScanClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Receives the indices and the pending type, and launches the picker or scanner.
     */
    public final UploadDocumentsBundleWizardFragment fragment;
    public final int firstIndex;
    public final int secondIndex;
    /**
     * entries and descriptors are only passed through to findDocumentType.
     */
    public final ArrayList entries;
    public final AcceptedDocumentDescriptor[] descriptors;

    public DocumentScanClickListener(UploadDocumentsBundleWizardFragment fragment, int firstIndex, int secondIndex, ArrayList entries, AcceptedDocumentDescriptor[] descriptors, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.entries = entries;
        this.descriptors = descriptors;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        AcceptedDocumentDescriptor[] descriptors = this.descriptors;
        ArrayList entries = this.entries;
        int secondIndex = this.secondIndex;
        int firstIndex = this.firstIndex;
        UploadDocumentsBundleWizardFragment fragment = this.fragment;

        switch (kind) {
            case 0:
                // The indices are written before the lookup and stay written even when it returns
                // null.
                fragment.sectionIndex = firstIndex;
                fragment.documentIndex = secondIndex;
                dialog.getClass();

                String docType = UploadDocumentsBundleWizardFragment.findDocumentType(entries, fragment, descriptors, dialog);
                // A null type ends the click without starting anything.
                if (docType != null) {
                    fragment.pendingDocumentType = docType;

                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
                    // The wildcard type is narrowed by the MIME types extra to PDFs and any image
                    // type, and only one file can be chosen.
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf", "image/*"});

                    // The fragment receives the chosen file under request code 3.
                    fragment.startActivityForResult(intent, 3);
                }
                return;

            default:
                fragment.sectionIndex = firstIndex;
                fragment.documentIndex = secondIndex;
                dialog.getClass();

                String docType2 = UploadDocumentsBundleWizardFragment.findDocumentType(entries, fragment, descriptors, dialog);
                if (docType2 != null) {
                    fragment.pendingDocumentType = docType2;

                    // Allows at most 5 pages and lets the user import from the gallery as well as
                    // scan.
                    GmsDocumentScannerOptions.Builder scanSettingsBuilder = new GmsDocumentScannerOptions.Builder()
                            .setScannerMode(1)
                            .setResultFormats(102)
                            .setPageLimit(5)
                            .setGalleryImportAllowed(true);

                    GmsDocumentScannerOptions options = scanSettingsBuilder.build();

                    // The scan intent arrives asynchronously as a Task bound to the fragment's
                    // host activity; requireActivity throws if the fragment is not attached.
                    Task task = GmsDocumentScanning.getClient(options).getStartScanIntent(fragment.requireActivity());

                    MultiActionFunction2 resultHandler = new MultiActionFunction2(fragment, 27);

                    // Success goes through a handler wrapping a fragment callback, while failure
                    // goes to a separate handler built directly on the fragment.
                    CallbackDispatcher3 successHandler = new CallbackDispatcher3(resultHandler, 8);

                    CallbackDispatcher3 failureHandler = new CallbackDispatcher3(fragment, 9);

                    // Both listeners are attached to the same Task returned by getStartScanIntent.
                    task.addOnSuccessListener(successHandler).addOnFailureListener(failureHandler);
                }
                break;
        }
    }
}
