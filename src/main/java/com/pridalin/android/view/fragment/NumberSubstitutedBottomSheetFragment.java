package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickAction;

/**
 * Shown after an upgrade when the chosen fax number was taken and another one was assigned: it
 * shows the new number (argument "EXTRA_FIRST_FAX_NUMBER"); its button goes on to the upgrade
 * success screen.
 */
public final class NumberSubstitutedBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_number_substituted, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        String number = getArguments() != null ? getArguments().getString("EXTRA_FIRST_FAX_NUMBER") : null;
        ((TextView) view.findViewById(R.id.text_number_substituted_number)).setText(number);
        view.findViewById(R.id.button_number_substituted_continue).setOnClickListener(new ViewClickAction(this, 24));
    }
}
