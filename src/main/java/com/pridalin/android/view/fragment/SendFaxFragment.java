package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.view.adapter.FaxAttachmentAdapter;
import com.pridalin.android.view.entity.FileAttachment;
import com.pridalin.android.view.viewmodel.SendFaxViewModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import plus.fax.android.R;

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

    public SendFaxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        numberSettingProvider = NumberSettingProvider.getInstance(requireContext());
        viewModel = new ViewModelProvider(this).get(SendFaxViewModel.class);
        return inflater.inflate(R.layout.fragment_send_fax, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateSelectedNumber();
    }

    /** Shows the number the fax is sent from (empty while none is selected). */
    public void updateSelectedNumber() {
        View view = getView();
        if (view == null) return;
        Number selected = numberSettingProvider.getSelectedNumber();
        ((TextView) view.findViewById(R.id.text_selected_number)).setText(selected == null ? "" : selected.number);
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
}
