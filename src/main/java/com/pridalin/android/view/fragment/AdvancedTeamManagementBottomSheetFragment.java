package com.pridalin.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.TeamManagementClickListener;

/**
 * Tells that advanced team management is done on the web: one button opens the web app's sign-in page, the other closes the sheet.
 */
public final class AdvancedTeamManagementBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_advanced_team_management, container, false);
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_advanced_team_management_got_it).setOnClickListener(new TeamManagementClickListener(this, 0));
        view.findViewById(R.id.button_advanced_team_management_open_web).setOnClickListener(new TeamManagementClickListener(this, 1));
    }
}
