package com.pridalin.android.util;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Checks the number of a recipient chip. A number is valid when libphonenumber finds it a valid
 * number: one starting with "+" on its own, any other in the country of the app's locale.
 * {@link #formattedText} then holds it in international format ("+1 415-555-0123"), else the text
 * as it was given.
 */
public final class ChipValidator {

    /** The text the chip shows for the last number checked. */
    public String formattedText = "";

    public boolean isValid(Context context, String phone) {
        formattedText = phone == null ? "" : phone;
        if (phone == null || phone.trim().isEmpty()) {
            return false;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        String region = phone.trim().startsWith("+") ? null
                : context.getResources().getConfiguration().getLocales().get(0).getCountry().toUpperCase(Locale.ROOT);
        try {
            Phonenumber.PhoneNumber parsed = util.parse(phone, region);
            if (!util.isValidNumber(parsed)) {
                return false;
            }
            formattedText = util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            return true;
        } catch (NumberParseException e) {
            return false;
        }
    }
}
