package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.AutomaticTopUpClickListener;

/**
 * Tells that automatic top-up is managed on the web: one button opens the billing page, the other closes the sheet.
 */
public final class AutomaticTopUpBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_automatic_top_up, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_automatic_top_up_manage).setOnClickListener(new AutomaticTopUpClickListener(this, 0));
        view.findViewById(R.id.button_automatic_top_up_close).setOnClickListener(new AutomaticTopUpClickListener(this, 1));
    }
}
