/*
 * Connects the billing-address input views to AddressResult values. populateFields and clearFields
 * write to the inputs, readAddress reads the trimmed texts back into a new AddressResult that
 * keeps the other values of a base result, and validateFields checks the required inputs.
 * setStateFieldVisible shows or hides the state input and changes the postal hint to match; hiding
 * also empties the state input, which then reads back as null.
 */
package com.pridalin.android.view.component;

import android.view.View;

import com.pridalin.android.databinding.IncludeBillingAddressFieldsBinding;
import com.pridalin.android.view.viewmodel.AddressResult;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import plus.fax.android.R;

public final class BillingAddressFieldsBinder {

    public final IncludeBillingAddressFieldsBinding binding;

    public BillingAddressFieldsBinder(View root) {
        binding = IncludeBillingAddressFieldsBinding.bind(root);
    }

    public void clearFields() {
        binding.address1Input.setText(null);
        binding.address2Input.setText(null);
        binding.cityInput.setText(null);
        binding.postalCodeInput.setText(null);
        binding.stateInput.setText(null);
    }

    public void populateFields(AddressResult result) {
        // Null parts become empty text, so stale input from an earlier address is overwritten
        // rather than kept.
        binding.address1Input.setText(result.getAddress1() == null ? "" : result.getAddress1());
        binding.address2Input.setText(result.getAddress2() == null ? "" : result.getAddress2());
        binding.cityInput.setText(result.getCity() == null ? "" : result.getCity());
        binding.postalCodeInput.setText(result.getPostalCode() == null ? "" : result.getPostalCode());
        binding.stateInput.setText(result.getState() == null ? "" : result.getState());
    }

    public AddressResult readAddress(AddressResult base) {
        ListBuilder lines = (ListBuilder) CollectionsKt.createListBuilder();
        String line1 =
                StringsKt.trim(String.valueOf(binding.address1Input.getText())).toString();
        String line2 =
                StringsKt.trim(String.valueOf(binding.address2Input.getText())).toString();
        String stateText =
                StringsKt.trim(String.valueOf(binding.stateInput.getText())).toString();
        String postalText =
                StringsKt.trim(String.valueOf(binding.postalCodeInput.getText())).toString();
        String cityText =
                StringsKt.trim(String.valueOf(binding.cityInput.getText())).toString();
        if (line1.length() > 0) {
            lines.add(line1);
        }
        if (line2.length() > 0) {
            lines.add(line2);
        }
        if (stateText.length() > 0) {
            lines.add(stateText);
        }
        if (postalText.length() > 0) {
            lines.add(postalText);
        }
        if (cityText.length() > 0) {
            lines.add(cityText);
        }

        // Joins the parts with ", " and no length limit. For example, "1 Main St", empty, "CA",
        // "94105", "Springfield" gives "1 Main St, CA, 94105, Springfield".
        String formatted = CollectionsKt.joinToString(CollectionsKt.build(lines), ", ", "", "", -1, "...", null);

        return new AddressResult(
                base.getPlaceId(),
                base.getName(),
                formatted,
                base.getPrimaryText(),
                base.getSecondaryText(),
                StringsKt.trim(String.valueOf(binding.cityInput.getText())).toString(),
                StringsKt.trim(String.valueOf(binding.postalCodeInput.getText())).toString(),
                base.getCountry(),
                base.getCountryIso(),
                StringsKt.trim(String.valueOf(binding.stateInput.getText())).toString().length() == 0 ? null
                        : StringsKt.trim(String.valueOf(binding.stateInput.getText())).toString(),
                StringsKt.trim(String.valueOf(binding.address1Input.getText())).toString(),
                StringsKt.trim(String.valueOf(binding.address2Input.getText())).toString().length() == 0 ? null
                        : StringsKt.trim(String.valueOf(binding.address2Input.getText())).toString(),
                base.getCompanyName(),
                base.getTaxId()
        );
    }

    public void setStateFieldVisible(boolean isVisible) {
        binding.stateLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The postal-code hint switches between two string resources, depending on whether the
        // state input is shown.
        binding.postalCodeInput.setHint(binding.getRoot().getContext().getString(
                isVisible ? R.string.common_zipCode : R.string.stripe_address_label_postal_code
        ));
        // Clearing the hidden state input keeps a leftover value out of readAddress.
        if (!isVisible) {
            binding.stateInput.setText(null);
        }
    }

    public Integer validateFields(boolean hasStateField) {
        String line1 = StringsKt.trim(String.valueOf(binding.address1Input.getText())).toString();
        String city = StringsKt.trim(String.valueOf(binding.cityInput.getText())).toString();
        String postal = StringsKt.trim(String.valueOf(binding.postalCodeInput.getText())).toString();
        String state = StringsKt.trim(String.valueOf(binding.stateInput.getText())).toString();

        if (hasStateField && state.length() == 0) {
            return R.string.common_pleaseEnterYourState;
        }
        if (city.length() == 0) {
            return R.string.common_pleaseEnterYourCity;
        }
        if (line1.length() == 0) {
            return R.string.common_pleaseEnterYourAddress;
        }
        if (postal.length() == 0) {
            return R.string.common_pleaseEnterYourZipCode;
        }
        return null;
    }
}
