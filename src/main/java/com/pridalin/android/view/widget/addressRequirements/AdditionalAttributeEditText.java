package com.pridalin.android.view.widget.addressRequirements;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-line text field of the additional-info dialog for one requirement attribute; its text is
 * the value the user types.
 */
public class AdditionalAttributeEditText extends AppCompatEditText {

    public AdditionalAttributeEditText(Context context) {
        super(context);
        setSingleLine(true);
    }
}
