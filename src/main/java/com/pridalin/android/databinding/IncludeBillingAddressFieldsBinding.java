package com.pridalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import plus.fax.android.R;

/**
 * View binding of layout include_billing_address_fields (the billing address part of the card and
 * PayPal forms), in the form the view binding generator gives.
 */
public final class IncludeBillingAddressFieldsBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextInputEditText address1Input;
    public final TextInputEditText address2Input;
    public final TextInputEditText cityInput;
    public final TextInputEditText postalCodeInput;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;

    private IncludeBillingAddressFieldsBinding(LinearLayout rootView, TextInputEditText address1Input,
            TextInputEditText address2Input, TextInputEditText cityInput,
            TextInputEditText postalCodeInput, TextInputEditText stateInput,
            TextInputLayout stateLayout) {
        this.rootView = rootView;
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeBillingAddressFieldsBinding bind(View rootView) {
        int[] ids = {R.id.address1_input, R.id.address2_input, R.id.city_input,
                R.id.postal_code_input, R.id.state_input, R.id.state_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new IncludeBillingAddressFieldsBinding((LinearLayout) rootView,
                (TextInputEditText) views[0], (TextInputEditText) views[1],
                (TextInputEditText) views[2], (TextInputEditText) views[3],
                (TextInputEditText) views[4], (TextInputLayout) views[5]);
    }
}
