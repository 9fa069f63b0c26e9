package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridalin.android.util.PhoneNumberUtils;

import plus.fax.android.R;

import unnamed.NumberSetupTourClickListener;

/**
 * The first page of the number set-up (MyNumberSetupActivity): the number that is ready, the
 * purchase's description, and, when the number ordered was already taken, a note that opens which
 * numbers were substituted. Confirm goes on to the set-up (or ends the screen when
 * finishOnConfirm); skip leaves it to the host.
 */
public class NumberSetupTourFragment extends BaseFragment {

    public enum Page {
        START, EXTENSION, GREETING_MESSAGE
    }

    /** The host: it goes on to the set-up, or leaves it. */
    public interface Listener {
        void onConfirmButtonClick(View view);

        void onSkipButtonClick(View view);
    }

    public Listener listener;
    public Page page = Page.START;
    /** The number that the account got, and (when the order's number was taken) the one ordered. */
    public String firstNumber;
    public String secondNumber;
    public boolean finishOnConfirm;
    public boolean confirmDirectly;

    public static NumberSetupTourFragment newInstance(String number, String orderedNumber, String description, boolean finishOnConfirm) {
        NumberSetupTourFragment fragment = new NumberSetupTourFragment();
        Bundle args = new Bundle();
        args.putString("Number", number);
        args.putString("FIRST_SUBSTITUTED_NUMBER", orderedNumber);
        args.putString("DESCRIPTION", description);
        args.putBoolean("finishOnConfirm", finishOnConfirm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_number_setup_tour, container, false);
        Bundle args = requireArguments();
        // The taken number is named first in the note, the one the account got second.
        String number = args.getString("Number");
        String ordered = args.getString("FIRST_SUBSTITUTED_NUMBER");
        firstNumber = ordered != null ? ordered : number;
        secondNumber = ordered != null ? number : null;
        finishOnConfirm = args.getBoolean("finishOnConfirm");

        ((TextView) view.findViewById(R.id.text_setup_number)).setText(number == null ? "" : PhoneNumberUtils.phoneNumberFormattedForDisplaying(number, null));
        ((TextView) view.findViewById(R.id.text_setup_description)).setText(args.getString("DESCRIPTION", ""));
        View takenNote = view.findViewById(R.id.text_setup_number_taken);
        takenNote.setVisibility(ordered != null ? View.VISIBLE : View.GONE);
        takenNote.setOnClickListener(new NumberSetupTourClickListener(this, 0));
        view.findViewById(R.id.button_setup_skip).setOnClickListener(new NumberSetupTourClickListener(this, 1));
        view.findViewById(R.id.button_setup_confirm).setOnClickListener(new NumberSetupTourClickListener(this, 2));
        return view;
    }

    /** A page after the start confirms itself: the set-up goes on from the host. */
    public void onPageConfirm() {
        if (listener != null) {
            listener.onConfirmButtonClick(getView());
        }
    }
}
