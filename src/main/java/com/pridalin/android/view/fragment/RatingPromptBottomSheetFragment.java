package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridalin.android.view.widget.StarRatingView;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.RatingPromptClickListener;

/**
 * Asks the user to rate the app with stars: a high rating (four or five stars) opens the store
 * rating (RatingPromptClickListener 0), a lower one the feedback screen (RatingPromptClickListener 1).
 */
public final class RatingPromptBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    /** The lowest rating that goes to the store. */
    public static final int HIGH_RATING = 4;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_rating_prompt, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        StarRatingView stars = view.findViewById(R.id.star_rating_prompt);
        view.findViewById(R.id.button_rating_prompt_submit).setOnClickListener(button -> {
            // Nothing happens until a star is chosen.
            if (stars.getRating() > 0) {
                new RatingPromptClickListener(this, stars.getRating() >= HIGH_RATING ? 0 : 1).onClick(button);
            }
        });
    }
}
