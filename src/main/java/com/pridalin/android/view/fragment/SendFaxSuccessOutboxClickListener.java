package com.pridalin.android.view.fragment;

import android.content.Intent;
import android.view.View;

import com.pridalin.android.view.activity.MainActivity;

/**
 * The outbox button of the sheet shown after a fax is sent: it closes the sheet and opens the
 * home screen's archive with the outbox action, as the widget's outbox button does.
 */
public final class SendFaxSuccessOutboxClickListener implements View.OnClickListener {
    public final SendFaxSuccessBottomSheetFragment fragment;

    public SendFaxSuccessOutboxClickListener(SendFaxSuccessBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
        intent.setAction("ACTION_OUTBOX");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivity(intent);
        fragment.dismiss();
    }
}
