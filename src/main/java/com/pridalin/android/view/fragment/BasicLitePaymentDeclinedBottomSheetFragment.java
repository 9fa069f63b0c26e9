package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickAction;

/**
 * Shown when the Basic Lite offer's payment is declined; its button opens the payment methods of the hosting BasicLiteOfferActivity.
 */
public final class BasicLitePaymentDeclinedBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_basic_lite_payment_declined, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_basic_lite_payment_declined_update).setOnClickListener(new ViewClickAction(this, 7));
    }
}
