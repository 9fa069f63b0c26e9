package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.entity.number.Number;
import com.pridalin.android.view.adapter.FaxAttachmentAdapter;
import com.pridalin.android.view.entity.FileAttachment;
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

    public SendFaxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        numberSettingProvider = NumberSettingProvider.getInstance(requireContext());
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
    /**
     * A picked file can be attached when it is within the file_size_limit (MB); otherwise the
     * size limit is shown and the file is not added.
     */
    public boolean isValidAttachment(FaxAttachmentAdapter adapter, long fileSize, String path) {
        int limitMb = getResources().getInteger(R.integer.file_size_limit);
        if (path == null || fileSize > limitMb * 1024L * 1024L) {
            showMessage(getString(R.string.common_selectedFileTooLargeMaximum, Integer.toString(limitMb)));
            return false;
        }
        return true;
    }

    /** Builds the attachment for a picked file. */
    public FileAttachment createAttachment(String fileName, long fileSize, String filePath, String fileContent,
                                           String mimeType, String remoteID, String adjustedImagePath,
                                           String scannedImagePath, boolean isLocalFile, String importedFrom,
                                           android.net.Uri fileUri, String cdrId, boolean encrypted,
                                           com.pridalin.android.view.entity.TextFileContentInfo textFileContentInfo,
                                           Object coverSheet, Object enforcedCoverSheet) {
        FileAttachment attachment = new FileAttachment();
        attachment.setTitle(fileName);
        attachment.setFileName(fileName);
        attachment.setFileSize((double) fileSize);
        attachment.setFilePath(filePath);
        attachment.setFileContent(fileContent);
        attachment.setMimeType(mimeType);
        attachment.setRemoteID(remoteID);
        attachment.setAdjustedImagePath(adjustedImagePath);
        attachment.setScannedImagePath(scannedImagePath);
        attachment.setLocalFile(isLocalFile);
        attachment.setImportedFrom(importedFrom);
        attachment.setFileUri(fileUri);
        attachment.setCdrId(cdrId);
        attachment.setEncrypted(encrypted);
        attachment.setTextFileContentInfo(textFileContentInfo);
        return attachment;
    }
}
