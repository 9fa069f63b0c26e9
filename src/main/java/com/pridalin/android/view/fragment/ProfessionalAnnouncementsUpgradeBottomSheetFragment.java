package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.BottomSheetClickListener2;

/**
 * Offers the upgrade that removes the ad from the fax announcement, with upgrade and "Not now"
 * buttons. The upgrade button starts the upgrade through the listener (FaxSettingsActivity).
 */
public final class ProfessionalAnnouncementsUpgradeBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    /** Implemented by the host that starts the upgrade. */
    public interface Listener {}

    public Listener listener;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.bottom_sheet_professional_announcements_upgrade, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements Listener wins over the host activity.
        this.listener = (getParentFragment() instanceof Listener)
                ? (Listener) getParentFragment()
                : (context instanceof Listener) ? (Listener) context : null;
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_professional_announcements_upgrade).setOnClickListener(new BottomSheetClickListener2(this, 0));
        view.findViewById(R.id.button_professional_announcements_not_now).setOnClickListener(new BottomSheetClickListener2(this, 1));
    }
}
