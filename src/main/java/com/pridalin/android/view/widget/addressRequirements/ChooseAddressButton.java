package com.pridalin.android.view.widget.addressRequirements;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

/**
 * The button of the additional-info dialog that opens the address list; once an address is
 * chosen it holds the address's sid and shows its label ("country, city").
 */
public class ChooseAddressButton extends MaterialButton {

    public String sid;
    public String label;

    public ChooseAddressButton(Context context) {
        super(context);
    }

    public String getAddressSid() {
        return sid;
    }
}
