/*
 * Shows a non-cancelable bottom sheet after a fax is sent, with outbox and done buttons plus a
 * close button. onAttach finds a Listener, a parent fragment first and then the activity, and
 * onDetach clears it. onViewCreated attaches a SendFaxSuccessOutboxClickListener and a
 * ViewClickHandler with code 6. Closing increments the send-page counter in shared preferences and
 * asks the host to refresh its remaining pages before dismissing.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.pridalin.android.controller.RemainingPageManager;

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment;
import plus.fax.android.R;

import unnamed.ViewClickHandler;

public final class SendFaxSuccessBottomSheetFragment extends AlohiBottomSheetDialogFragment {


    public interface Listener {
    }

    public View rootView;
    public Listener listener;
    /**
     * Fixed to true in the constructor and returned by showCloseButton.
     */
    public final boolean closeButtonShown;

    public SendFaxSuccessBottomSheetFragment() {
        closeButtonShown = true;
    }

    @Override
    public final boolean showCloseButton() { return closeButtonShown; }


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        Listener listener;
        // A parent fragment that implements Listener wins over the activity. If neither implements
        // it, listener is null and onCloseButtonClicked only dismisses.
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
        // Not cancelable, so a back press or an outside tap does not close the sheet.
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
        rootView = inflater.inflate(R.layout.bottom_sheet_send_fax_success, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View rootView = this.rootView;
        if (rootView != null) {
            Button outboxButton = (Button) rootView.findViewById(R.id.button_send_fax_success_outbox);
            if (outboxButton != null) {
                outboxButton.setOnClickListener(new SendFaxSuccessOutboxClickListener(this));
            }
        }
        View rootView1 = this.rootView;
        if (rootView1 != null) {
            Button doneButton = (Button) rootView1.findViewById(R.id.button_send_fax_success_done);
            if (doneButton != null) {
                doneButton.setOnClickListener(new ViewClickHandler(this, 6));
            }
        }
    }


    @Override
    public final void onCloseButtonClicked() {
        // The listener must be a SendFaxFragment; the cast throws for any other Listener.
        final Listener frag = this.listener;
        if (frag != null) {
            SendFaxFragment sendFaxFragment = (SendFaxFragment)frag;
            final RemainingPageManager remainingPageManager = sendFaxFragment.remainingPageManager;
            final RemainingPageManager pageManager = sendFaxFragment.remainingPageManager;
            // Reads sendPage from the RemainingPage preferences (0 when unset) and adds one, so a
            // first close stores 1; both manager variables hold the same fragment field.
            final int sendPage = pageManager.context.getSharedPreferences("RemainingPage", 0).getInt("sendPage", 0) + 1;
            final SharedPreferences.Editor edit = remainingPageManager.context.getSharedPreferences("RemainingPage", 0).edit();
            edit.putInt("sendPage", sendPage);
            edit.apply();
            // apply updates the in-memory preferences at once, so the refresh sees the new count
            // even before the disk write ends.
            sendFaxFragment.refreshRemainingPages();
        }
        // dismiss runs whether or not a listener is set.
        dismiss();
    }
}
