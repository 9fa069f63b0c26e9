/*
 * Collects the company name for a business or enterprise plan change and shows the second number
 * chosen in the shop. When the host activity implements OnFragmentInteractionListener, it is told
 * after each edit of the name. The host reads the name through getCompanyName, marks it as missing
 * with showCompanyNameError, and can lock it with setInputEnabled. The second number is read again
 * from EshopManager on every resume.
 */
package com.pridalin.android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pridalin.android.controller.EshopManager;
import com.pridalin.android.rest.model.entity.ShoppingItem;

import plus.fax.android.R;

/**
 * The team part of a change to a business or enterprise plan (ChangePlanActivity): the company's
 * name and the plan's second number. The host is told when the input changes.
 */
public class CorporateChangePlanFragment extends BaseFragment {

    /** What the host does for the panel. */
    public interface OnFragmentInteractionListener {
        /**
         * Called after every edit of the company name, so the host can check its input again.
         */
        void refreshViews();

        void setLoadingMessage(String loadingMessage);

        void goBack();

        String getPhoneNumber();
    }

    /**
     * Null when the host activity does not implement the interface; the text watcher checks for
     * this before using it.
     */
    private OnFragmentInteractionListener listener;
    private TextInputLayout companyNameLayout;
    private TextInputEditText companyName;
    private TextView secondNumberText;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves the listener null instead of failing on the cast.
        listener = context instanceof OnFragmentInteractionListener ? (OnFragmentInteractionListener) context : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_corporate_change_plan, container, false);
        companyNameLayout = view.findViewById(R.id.input_layout_company_name);
        companyName = view.findViewById(R.id.edit_company_name);
        secondNumberText = view.findViewById(R.id.text_second_number);
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears an error set by showCompanyNameError, so the error shows only
                // until the next edit.
                companyNameLayout.setError(null);
                if (listener != null) {
                    listener.refreshViews();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        String number = getSecondNumber();
        // Read on each resume, so a number chosen in the shop in the meantime shows on return;
        // with none chosen, the line is left empty.
        secondNumberText.setText(number == null ? "" : getString(R.string.plans_secondNumber, number));
    }

    public void setInputEnabled(boolean enabled) {
        // Before onCreateView the field is still null and the call does nothing.
        if (companyName != null) {
            companyName.setEnabled(enabled);
        }
    }

    public CharSequence getCompanyName() {
        // Null before the view exists; otherwise the field's current text, which may be empty.
        return companyName == null ? null : companyName.getText();
    }

    public void showCompanyNameError() {
        if (companyNameLayout != null) {
            companyNameLayout.setError(getString(R.string.set_company_name));
        }
    }

    /** The plan's second number, as chosen in the shop; null while none is. */
    public String getSecondNumber() {
        // requireContext throws when the fragment is detached; the method gives null when the shop
        // has no second-number item or that item carries no number.
        ShoppingItem item = EshopManager.getInstance(requireContext()).getShoppingItem(EshopManager.NumberOrder.SECOND_NUMBER);
        return item == null || item.item == null ? null : item.item.number;
    }
}
