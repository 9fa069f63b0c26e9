/*
 * Drives a legacy in-app rating prompt whose state lives in a private SharedPreferences file named
 * "Rate": an "appRated" flag and a JSON list of rate-count tokens. shouldShowRating allows a
 * prompt only while the app is unrated, InAppReviewManager reports no shown review, and the token
 * count equals one of the prompt counts. showRatingDialog then shows a star dialog. Submitting
 * marks the app rated and sends ratings above 3 to CommonIntents.openAppRating, and lower ratings
 * to a feedback dialog that opens SendFeedbackActivity. Choosing later stores one more random
 * token, which advances the count.
 */
package com.pridalin.android.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pridalin.android.BuildConfig;
import com.pridalin.android.rest.model.entity.SupportSubject;
import com.pridalin.android.view.activity.SendFeedbackActivity;
import com.pridalin.android.view.util.CommonIntents;
import com.pridalin.android.view.widget.DayNightMaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import plus.fax.android.R;

/**
 * This is part of a legacy kit, please use {@link InAppReviewManager}.
 */
@Deprecated(since = "Use InAppReview manager instead")
public class RateManager {

    /**
     * Host activity used to build dialogs, look up string resources, open the preferences file and
     * launch SendFeedbackActivity.
     */
    protected final Activity activity;
    /**
     * Last submitted star count, truncated to int in onSubmitRating and passed to
     * SendFeedbackActivity as the "rateCount" extra.
     */
    protected int rating;
    /**
     * Token counts at which shouldShowRating returns true; the list is protected and mutable, so
     * subclasses can change it.
     */
    protected final List<Integer> promptCounts = new ArrayList<>(Arrays.asList(5, 20, 50, 90));

    public RateManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the JSON string list stored under "rateCount". A missing or empty entry yields a new
     * empty list; otherwise Gson decodes it, so ["17","402"] gives two tokens.
     */
    private List<String> loadRateCounts() {
        String ratingCounts = getPreferences().getString("rateCount", "");
        if (!ratingCounts.equals("")) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return new Gson().fromJson(ratingCounts, type);
        }
        return new ArrayList<>();
    }

    /**
     * Closes the negative dialog before launching feedback, and tags the request with the
     * LOW_RATING subject and the star count.
     */
    private void onSendFeedbackClicked(MaterialDialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, SendFeedbackActivity.class);
        intent.putExtra("rateCount", rating);
        intent.putExtra(SendFeedbackActivity.EXTRA_SUPPORT_SUBJECT, SupportSubject.LOW_RATING);
        activity.startActivity(intent);
    }

    private static void onCancelClicked(MaterialDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Runs on every star change. Any nonzero rating reveals submit and labels the other button
     * with R.string.cancel; zero hides submit and shows R.string.not_now.
     */
    private void updateRatingButtons(Button submitButton, Button cancelButton, RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating > 0) {
            submitButton.setVisibility(View.VISIBLE);
            cancelButton.setText(activity.getString(R.string.cancel));
        } else {
            submitButton.setVisibility(View.GONE);
            cancelButton.setText(activity.getString(R.string.not_now));
        }
    }

    /**
     * RatingBar returns a float, so 3.5 stars becomes 3 and takes the negative path. The app is
     * marked rated before branching, so isAppRated blocks later prompts and addRateCount stores
     * nothing further, whichever branch runs.
     */
    private void onSubmitRating(RatingBar ratingBar, MaterialDialog dialog, View v) {
        rating = (int) ratingBar.getRating();
        setAppRated(true);
        if (rating > 3) {
            dialog.dismiss();
            CommonIntents.openAppRating(activity, 102, true);
        } else {
            dialog.dismiss();
            showNegativeRatingDialog();
        }
    }

    /**
     * Postpones by adding a random token from 0 to 999. addRateCount ignores duplicates, so a
     * value already stored leaves the count unchanged.
     */
    private void onLaterClicked(MaterialDialog dialog, View v) {
        dialog.dismiss();
        addRateCount(String.valueOf(new Random().nextInt(1000)));
    }

    /**
     * Second step for ratings of 3 or less: it reuses the rating layout but hides the stars and
     * the divider, and turns submit into a send-feedback button.
     */
    protected void showNegativeRatingDialog() {

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .S(GravityEnum.CENTER)
                .h(false)
                .q(R.layout.layout_rating, true);

        final MaterialDialog dialog = builder.e();
        View view = dialog.h();
        // When dialog.h() returns null, no views are set up, yet the dialog is still shown.
        if (view != null) {
            view.setPadding(0, 0, 0, 0);

            TextView titleText = view.findViewById(R.id.titleText);
            TextView contentTxt = view.findViewById(R.id.contentTxt);
            RatingBar ratingBar = view.findViewById(R.id.ratingBar);
            Button cancelButton = view.findViewById(R.id.cancelButton);
            Button submitButton = view.findViewById(R.id.submitButton);
            View lineView = view.findViewById(R.id.lineView);

            titleText.setText(activity.getString(R.string.rate_dialogue_title_not_happy));
            contentTxt.setText(activity.getString(R.string.rate_dialogue_description_not_happy));

            ratingBar.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);

            cancelButton.setText(activity.getString(R.string.cancel));
            submitButton.setText(activity.getString(R.string.send_Feedback_rate));

            submitButton.setOnClickListener(v -> onSendFeedbackClicked(dialog, v));
            cancelButton.setOnClickListener(v -> onCancelClicked(dialog, v));
        }

        dialog.show();
    }

    /**
     * Shows the star prompt with submit hidden until a star is picked; cancel acts as "later" and
     * records a token. No eligibility check happens here; that logic sits in shouldShowRating.
     */
    public void showRatingDialog() {
        // skip the rating dialog while testing
        if (BuildConfig.IS_TESTING.get()) return;

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        DayNightMaterialDialog.applyTheme(builder.S(GravityEnum.CENTER).h(false).q(R.layout.layout_rating, true));

        final MaterialDialog dialog = builder.e();
        View view = dialog.h();
        if (view != null) {
            view.setPadding(0, 0, 0, 0);

            TextView titleText = view.findViewById(R.id.titleText);
            TextView contentTxt = view.findViewById(R.id.contentTxt);
            RatingBar ratingBar = view.findViewById(R.id.ratingBar);
            Button cancelButton = view.findViewById(R.id.cancelButton);
            Button submitButton = view.findViewById(R.id.submitButton);

            titleText.setText(activity.getString(R.string.rate_dialogue_title, activity.getString(R.string.app_name)));
            contentTxt.setText(activity.getString(R.string.rate_dialogue_description, "Play Store"));
            submitButton.setVisibility(View.GONE);
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> updateRatingButtons(submitButton, cancelButton, ratingBar1, rating, fromUser));
            submitButton.setOnClickListener(v -> onSubmitRating(ratingBar, dialog, v));
            cancelButton.setOnClickListener(v -> onLaterClicked(dialog, v));
        }

        dialog.show();
    }

    /**
     * Reads the "appRated" flag, defaulting to false when the key is absent.
     */
    public Boolean isAppRated() {
        return getPreferences().getBoolean("appRated", false);
    }

    public SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public SharedPreferences getPreferences() {
        return activity.getSharedPreferences("Rate", Context.MODE_PRIVATE);
    }

    /**
     * Adds a token only while the app is unrated and the token is new, then rewrites the whole
     * JSON list; apply() persists it asynchronously.
     */
    public void addRateCount(String rateCount) {
        if (!isAppRated()) {
            List<String> rateCounts = loadRateCounts();
            if (!rateCounts.contains(rateCount)) {
                rateCounts.add(rateCount);
                SharedPreferences.Editor editor = getEditor();
                editor.putString("rateCount", new Gson().toJson(rateCounts));
                editor.apply();
            }
        }
    }

    /**
     * Writes the same "appRated" key that isAppRated reads; apply() commits it asynchronously.
     */
    public void setAppRated(boolean isRated) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("appRated", isRated);
        editor.apply();
    }

    /***
     * The rating dialog should be shown if the rating has not been shown already ('shown' being the system dialog or the old rating dialog)
     * and when the number of stored rate counts is one of the prompt counts (5, 20, 50, 90)
     * @param context the context to check the InAppReviewManager state.
     * @return whether the rating dialog should be shown.
     */
    public boolean shouldShowRating(Context context) {
        // Example: with 4 stored tokens the result is false; one more token makes the size 5,
        // which matches the first prompt count, and sizes 6 to 19 return false again until 20.
        if (!isAppRated() && !new InAppReviewManager().hasShownReview(context)) {
            if (loadRateCounts() != null)
                return promptCounts.contains(loadRateCounts().size());
        }

        return false;
    }
}
