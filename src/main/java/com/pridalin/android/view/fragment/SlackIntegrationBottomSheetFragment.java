/*
 * Shows a bottom sheet with a message, a primary button and a not-now button, configured from
 * fragment arguments. onAttach copies the arguments into fields and createContentView inflates the
 * layout into rootView. onViewCreated then fills in the texts, toggles the plan tag and attaches
 * SlackSheetClickListener instances to both buttons.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.SlackSheetClickListener;

public final class SlackIntegrationBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Nullable
    public String contentText;
    @Nullable
    public String positiveText;
    @Nullable
    public String redirectUrl;
    public boolean isUpgradeMode;

    @Nullable
    public View rootView;


    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Each missing argument leaves its field null, and a missing Bundle makes isUpgradeMode
        // false.
        contentText = getArguments() != null ? getArguments().getString("EXTRA_CONTENT") : null;
        positiveText = getArguments() != null ? getArguments().getString("EXTRA_POSITIVE_TEXT") : null;
        redirectUrl = getArguments() != null ? getArguments().getString("EXTRA_REDIRECT_URL") : null;
        isUpgradeMode = getArguments() != null && getArguments().getBoolean("EXTRA_IS_UPGRADE_MODE", false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All lookups go through rootView from createContentView; if it is null, nothing is filled
        // in or wired.
        TextView textMessage = rootView != null ? rootView.findViewById(R.id.text_slack_message) : null;
        if (textMessage != null) {
            // A null text is shown as an empty string rather than leaving the layout's default.
            textMessage.setText(contentText != null ? contentText : "");
        }

        Button buttonAction = rootView != null ? rootView.findViewById(R.id.button_slack_primary) : null;
        if (buttonAction != null) {
            buttonAction.setText(positiveText != null ? positiveText : "");
        }

        View textSlackPlanTag = rootView != null ? rootView.findViewById(R.id.text_slack_plan_tag) : null;
        if (textSlackPlanTag != null) {
            // The plan tag is shown only in upgrade mode.
            textSlackPlanTag.setVisibility(isUpgradeMode ? View.VISIBLE : View.GONE);
        }

        // The primary button found above for its label is looked up again here for its click
        // handler. Code 0 marks the primary button and code 1 the not-now button on the shared
        // listener class.
        View primaryButton = rootView != null ? rootView.findViewById(R.id.button_slack_primary) : null;
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new SlackSheetClickListener(this, 0));
        }

        View secondaryButton = rootView != null ? rootView.findViewById(R.id.button_slack_not_now) : null;
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new SlackSheetClickListener(this, 1));
        }
    }

    @NonNull
    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.bottom_sheet_slack_integration, container, false);
        return this.rootView;
    }
}
