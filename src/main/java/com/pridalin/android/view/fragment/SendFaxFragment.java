package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    public SendFaxFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_fax, container, false);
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
}
