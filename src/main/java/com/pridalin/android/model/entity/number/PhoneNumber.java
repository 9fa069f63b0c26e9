package com.pridalin.android.model.entity.number;

import com.pridalin.android.model.entity.Country;

/**
 * A phone number as the user typed it, parsed: its E.164 form, the country calling code prefix
 * (e.g. "+1"), the country it belongs to and whether it is a valid number there.
 */
public class PhoneNumber {

    public String e164;

    public String prefix;

    public Country country;

    public boolean isValid;

    public boolean isValidNumber() {
        return isValid;
    }
}
