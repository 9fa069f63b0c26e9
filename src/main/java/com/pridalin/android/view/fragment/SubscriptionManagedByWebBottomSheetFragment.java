/*
 * Shows a bottom sheet with a single go-back button, inflating its layout in createContentView and
 * wiring the button to a ViewClickHandler in onContentViewCreated.
 */
package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickHandler;

public final class SubscriptionManagedByWebBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @NonNull
    @Override
    public final View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View contentView = inflater.inflate(R.layout.bottom_sheet_managed_by_web, container, false);
        return contentView;
    }

    @Override
    public final void onContentViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The button is taken from the passed view and used without a null check, so a layout
        // lacking button_go_back throws NullPointerException.
        Button button = (Button) view.findViewById(R.id.button_go_back);
        button.setOnClickListener(new ViewClickHandler(this, 9));
    }
}
