/*
 * Shows a non-cancelable bottom sheet promoting shared contacts, with upgrade and not-now buttons
 * plus a close button. onAttach finds a Listener, a parent fragment first and then the activity,
 * and onDetach clears it. onViewCreated gives each button a SharedContactsIncentiveClickListener
 * with the codes 0 and 1. onCancelled reports the dismissal to the host's SharedContactsListener
 * and closes the sheet.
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

import unnamed.SharedContactsIncentiveClickListener;

public final class SharedContactsIncentiveBottomSheetFragment extends AlohiBottomSheetDialogFragment {

    public interface Listener {
    }

    public View rootView;
    public Listener listener;
    public final boolean closeButtonShown;

    public SharedContactsIncentiveBottomSheetFragment() {
        closeButtonShown = true;
    }

    @Override
    public final boolean showCloseButton() { return closeButtonShown; }


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        Listener listener;
        // The parent fragment wins over the activity; if neither implements Listener the field
        // stays null and onCancelled only dismisses.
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
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and outside taps do not close the sheet.
        setCancelable(false);
    }

    @Override
    public final void onDetach() {
        // Cleared before super so a detached sheet holds no reference to its host.
        listener = null;
        super.onDetach();
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        rootView = inflater.inflate(R.layout.bottom_sheet_shared_contacts_incentive, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.rootView;
        if (rootView != null) {
            Button upgradeButton = (Button) rootView.findViewById(R.id.button_shared_contacts_upgrade);
            if (upgradeButton != null) {
                upgradeButton.setOnClickListener(new SharedContactsIncentiveClickListener(this, 0));
            }
        }
        View rootView1 = this.rootView;
        if (rootView1 != null) {
            Button notNowButton = (Button) rootView1.findViewById(R.id.button_shared_contacts_not_now);
            if (notNowButton != null) {
                notNowButton.setOnClickListener(new SharedContactsIncentiveClickListener(this, 1));
            }
        }
    }


    @Override
    public final void onCancelled() {
        // The listener must be a BaseContactInnerFragment; its own listener field receives
        // onIncentiveDismissed before the sheet is dismissed.
        final Listener listener = this.listener;
        if (listener != null) {
            ((BaseContactInnerFragment)listener).listener.onIncentiveDismissed();
        }
        dismiss();
    }
}
