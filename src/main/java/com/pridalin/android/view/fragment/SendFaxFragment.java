package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.controller.GraphQLCustomerBridge;
import com.pridalin.android.controller.RemainingPageManager;
import com.pridalin.android.controller.SendFaxManager;
import com.pridalin.android.model.UserPlansManager;
import com.pridalin.android.model.UserProvider;

import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.ContactItem;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.view.adapter.FaxAttachmentAdapter;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.viewmodel.SendFaxViewModel;
import com.pridalin.android.view.widget.AlohiChip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import com.pridalin.android.view.entity.Fax;
import com.pridalin.android.view.entity.FaxSettings;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import unnamed.SendFaxFunction;

import plus.fax.android.R;
import unnamed.ActivityResultDispatcher2;
import unnamed.EditorActionHandler;

/**
 * The send-fax tab of MainActivity: the composer where a user enters recipients and attaches the
 * documents to fax.
 */
public class SendFaxFragment extends BaseFragment {
    /** The documents attached to the fax being composed. */
    public FaxAttachmentAdapter mFaxAttachmentAdapter;
    /** The attachment opened for viewing or signing, and its position in the adapter (-1 if gone). */
    public FileAttachment pendingAttachment;
    public int pendingIndex;
    /** Holds the number the fax is sent from. */
    public NumberSettingProvider numberSettingProvider;
    /** Saves the user's send settings (e.g. the chosen transmission quality). */
    public SendFaxViewModel viewModel;
    public UserProvider userProvider;
    public UserPlansManager userPlansManager;
    public RemainingPageManager remainingPageManager;
    public SendFaxManager sendFaxManager;
    public ArchiveManager archiveManager;
    /** The chips of the recipients. */
    public ChipGroup chipGroup;
    /** Where a recipient's number is typed; Enter or Done adds it (EditorActionHandler). */
    public EditText recipientInput;
    /** Set while a fax is being sent, so a second tap on send is ignored. */
    public boolean isSending;
    /** Set while the system media picker is open. */
    public boolean pickingMedia;
    /** The offering limits of the user's plan, as the customer query reports them. */
    public GraphQLCustomerBridge.OfferingLimit firstOfferingLimit;
    public GraphQLCustomerBridge.OfferingLimit secondOfferingLimit;
    public GraphQLCustomerBridge.OfferingLimit thirdOfferingLimit;
    public GraphQLCustomerBridge.OfferingLimit requiredOfferingLimit;
    public GraphQLCustomerBridge.FeatureAvailability featureAvailability;
    /** The contacts picked as recipients, in the order they were picked. */
    public final List<ContactItem> selectedRecipients = new ArrayList<>();
    /** Picks images/videos from the gallery; the picked URIs become attachments. */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(),
                    new ActivityResultDispatcher2<List<android.net.Uri>>(this, 10));
    /** Starts the document scanner; a scanned PDF is attached like a picked file. */
    public final ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> intentSenderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult scan =
                        com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult.fromActivityResultIntent(result.getData());
                if (result.getResultCode() == android.app.Activity.RESULT_OK && scan != null && scan.getPdf() != null) {
                    new ActivityResultDispatcher2<List<android.net.Uri>>(this, 10).onActivityResult(java.util.Collections.singletonList(scan.getPdf().getUri()));
                }
            });

    public SendFaxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        numberSettingProvider = NumberSettingProvider.getInstance(requireContext());
        viewModel = new ViewModelProvider(this).get(SendFaxViewModel.class);
        userProvider = UserProvider.getInstance(requireContext());
        userPlansManager = UserPlansManager.getInstance(requireContext());
        remainingPageManager = new RemainingPageManager(requireContext());
        sendFaxManager = new SendFaxManager(requireContext());
        archiveManager = new ArchiveManager(requireContext());
        return inflater.inflate(R.layout.fragment_send_fax, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chipGroup = view.findViewById(R.id.chip_group_recipients);
        recipientInput = view.findViewById(R.id.input_recipient);
        recipientInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        updateSelectedNumber();
        refreshRemainingPages();
    }

    /** Shows how many pages were sent (the "RemainingPage" preferences' "sendPage" count). */
    public void refreshRemainingPages() {
        View view = getView();
        if (view == null) return;
        int sentPages = remainingPageManager.context.getSharedPreferences("RemainingPage", 0).getInt("sendPage", 0);
        ((TextView) view.findViewById(R.id.text_remaining_pages)).setText(getString(R.string.sendFax_pagesSent, sentPages));
    }

    /** Shows the number the fax is sent from (empty while none is selected). */
    public void updateSelectedNumber() {
        View view = getView();
        if (view == null) return;
        Number selected = numberSettingProvider.getSelectedNumber();
        ((TextView) view.findViewById(R.id.text_selected_number)).setText(selected == null ? "" : selected.number);
    }

    /** A suggested contact was tapped: it becomes a recipient, once, shown as a chip. */
    public void onContactSelected(ContactItem contact) {
        if (!selectedRecipients.contains(contact)) {
            selectedRecipients.add(contact);
            if (chipGroup != null) {
                AlohiChip chip = new AlohiChip(requireContext());
                chip.setContact(contact);
                // The chip's close icon takes the chip out of the group; the contact leaves the recipients.
                chip.setOnRemovingChipListener(v -> selectedRecipients.remove(contact));
                chipGroup.addView(chip);
            }
        }
    }

    /** The typed number becomes a recipient and the input is cleared; blank input adds nothing. */
    public void addRecipientFromInput() {
        String number = recipientInput.getText().toString().trim();
        if (number.isEmpty()) return;
        ContactItem contact = new ContactItem();
        contact.phone = number;
        onContactSelected(contact);
        recipientInput.setText("");
    }

    /** Shows a short message to the user. */
    public void showMessage(String message) {
        showAlohiSnackbar(message);
    }

    /** Shows a plain-text attachment's content in a dialog. */
    public void showTextContent(String content) {
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage(content)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    /** A picked file can be attached when its path exists and it has content. */
    public boolean isValidAttachment(FaxAttachmentAdapter adapter, long fileSize, String path) {
        return adapter != null && path != null && fileSize > 0;
    }

    /** Builds the attachment for a picked or scanned file. */
    public FileAttachment createAttachment(String fileName, long fileSize, String filePath, String fileContent,
                                           String mimeType, String remoteID, String adjustedImagePath, String cdrId,
                                           boolean isLocalFile, String importedFrom, Uri fileUri, String title,
                                           boolean encrypted, String notScannedImagePath, String scannedImagePath,
                                           String description) {
        FileAttachment attachment = new FileAttachment();
        attachment.setFileName(fileName);
        attachment.setFileSize(fileSize);
        attachment.setFilePath(filePath);
        attachment.setFileContent(fileContent);
        attachment.setMimeType(mimeType);
        attachment.setRemoteID(remoteID);
        attachment.setAdjustedImagePath(adjustedImagePath);
        attachment.setCdrId(cdrId);
        attachment.setLocalFile(isLocalFile);
        attachment.setImportedFrom(importedFrom);
        attachment.setFileUri(fileUri);
        attachment.setTitle(title);
        attachment.setEncrypted(encrypted);
        attachment.setNotScannedImagePath(notScannedImagePath);
        attachment.setScannedImagePath(scannedImagePath);
        attachment.setDescription(description);
        return attachment;
    }

    /** True when the fragment is detached or its activity is going away, so UI work is skipped. */
    public boolean isUnavailable() {
        return !isAdded() || getActivity() == null || requireActivity().isFinishing();
    }

    public void setPickingMedia(boolean pickingMedia) {
        this.pickingMedia = pickingMedia;
    }

    /** Shows or hides the loading overlay while a request runs. */
    public void showProgress(boolean show) {
        setLoading(show);
    }

    /** Called once the transmission quality was chosen (or saving it failed): the send goes on. */
    public void continueSendingFax(Boolean qualityChosen) {
        sendFax(Boolean.TRUE.equals(qualityChosen));
    }

    /**
     * Sends the composed fax: each attachment is uploaded (SendFaxFunction mode 0), then the
     * FaxBody built from them goes to the outbox (SendFaxFunction mode 1). qualityChosen tells
     * that the quality choice was already made. A send already running is not repeated.
     */
    public void sendFax(boolean qualityChosen) {
        if (isSending) return;
        Fax fax = new Fax();
        fax.attachments = mFaxAttachmentAdapter != null ? new ArrayList<>(mFaxAttachmentAdapter.attachments) : new ArrayList<>();
        fax.faxSettings = new FaxSettings();
        // Groups go by name (as tags), every other recipient by its number.
        fax.recipients = new ArrayList<>();
        fax.groups = new ArrayList<>();
        for (ContactItem recipient : selectedRecipients) {
            if (recipient.memberCount > 0) {
                fax.groups.add(recipient.name);
            } else {
                fax.recipients.add(recipient.phone);
            }
        }
        isSending = true;
        showProgress(true);
        Observable.from(fax.attachments)
                .concatMap(new SendFaxFunction(sendFaxManager, fax, 0))
                .toList()
                .flatMap(new SendFaxFunction(sendFaxManager, fax, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isSending = false;
                    showProgress(false);
                }, error -> {
                    Timber.d((Throwable) error, "Sending fax failed (quality chosen: %s)", qualityChosen);
                    isSending = false;
                    showProgress(false);
                    showMessage(getErrorMessage((Throwable) error));
                });
    }
}
