/*
 * Shows a bottom sheet with an upgrade button and a not-now button for scheduled transmission.
 * onAttach finds a Listener, preferring a parent fragment over the host activity, and onDetach
 * clears it. createContentView keeps the inflated root, and onViewCreated gives each button a
 * ScheduledTransmissionClickHandler, told apart by the codes 0 and 1.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ScheduledTransmissionClickHandler;

public final class ScheduledTransmissionBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    public interface Listener {
    }

    public View rootView;
    public Listener listener;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        Listener listener;
        // The parent fragment is checked first, so it wins when both it and the activity implement
        // Listener; with neither, listener is null.
        if (getParentFragment() instanceof Listener) {
            final Fragment parentFragment = getParentFragment();
            listener = (Listener)parentFragment;
        }
        else {
            if (context instanceof Listener) {
                listener = (Listener)context;
            }
            else {
                listener = null;
            }
        }
        this.listener = listener;
    }

    @Override
    public final void onDetach() {
        // Cleared before super so no stale host is kept after detach.
        listener = null;
        super.onDetach();
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_scheduled_transmission, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.rootView;
        // Each button is wired only if the root view and that button exist.
        if (rootView != null) {
            Button upgradeButton = (Button) rootView.findViewById(R.id.button_scheduled_transmission_upgrade);
            if (upgradeButton != null) {
                upgradeButton.setOnClickListener(new ScheduledTransmissionClickHandler(this, 0));
            }
        }
        View rootView1 = this.rootView;
        if (rootView1 != null) {
            Button notNowButton = (Button) rootView1.findViewById(R.id.button_scheduled_transmission_not_now);
            if (notNowButton != null) {
                notNowButton.setOnClickListener(new ScheduledTransmissionClickHandler(this, 1));
            }
        }
    }
}
