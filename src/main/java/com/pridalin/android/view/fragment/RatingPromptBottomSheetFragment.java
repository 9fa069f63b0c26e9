package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.RatingPromptClickListener;

/**
 * Asks the user to rate the app: one button opens the store rating, the other the feedback screen for a low rating.
 */
public final class RatingPromptBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_rating_prompt, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_rating_prompt_rate).setOnClickListener(new RatingPromptClickListener(this, 0));
        view.findViewById(R.id.button_rating_prompt_feedback).setOnClickListener(new RatingPromptClickListener(this, 1));
    }
}
