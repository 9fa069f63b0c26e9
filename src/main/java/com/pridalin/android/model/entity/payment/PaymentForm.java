/*
 * A card-entry fragment that inflates the payment form, keeps references to its six input fields
 * and exposes their trimmed text through getters. Each getter goes through text(), so calling one
 * before onCreateView has run gives an empty string instead of failing. The country field starts
 * with the device locale's country code. isCardNumberValid strips spaces and dashes, then runs a
 * Luhn check. getExpDate parses "MM/YY" or "MM/YYYY" into an ExpDate and maps a two-digit year
 * into the 2000s.
 */
package com.pridalin.android.model.entity.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.Locale;

import plus.fax.android.R;

/**
 * The card form of the payment screens: holder name, card number, expiry (MM/YY), CVC, ZIP code
 * and the card's country.
 */
public class PaymentForm extends Fragment {

    /**
     * Every field stays null until onCreateView assigns it, which is why text() checks for null.
     */
    private EditText holderName;
    private EditText cardNumber;
    private EditText expDate;
    private EditText cvc;
    private EditText zip;
    private EditText countryIso;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_form_fields, container, false);
        holderName = view.findViewById(R.id.payment_form_holder_name);
        cardNumber = view.findViewById(R.id.payment_form_card_number);
        expDate = view.findViewById(R.id.payment_form_exp_date);
        cvc = view.findViewById(R.id.payment_form_cvc);
        zip = view.findViewById(R.id.payment_form_zip);
        countryIso = view.findViewById(R.id.payment_form_country);
        // The default locale's region code, e.g. "US" for en_US; it is empty when the locale has
        // no country.
        countryIso.setText(Locale.getDefault().getCountry());
        return view;
    }

    private static String text(EditText field) {
        return field == null ? "" : field.getText().toString().trim();
    }

    public String getHolderName() {
        return text(holderName);
    }

    /** The card number without spaces or dashes. */
    public String getCardNumber() {
        // Spaces and dashes anywhere are removed, e.g. "4242 4242-4242 4242" gives
        // "4242424242424242".
        return text(cardNumber).replaceAll("[\\s-]", "");
    }

    /** Luhn check of a 12 to 19 digit card number. */
    public boolean isCardNumberValid() {
        String number = getCardNumber();
        // Only 12 to 19 ASCII digits pass, so charAt(i) - '0' below always yields 0 to 9.
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // The loop starts at the rightmost digit and doubles every second digit going left,
        // subtracting 9 when the result passes 9 (8 becomes 16, then 7); "79927398713" sums to 70
        // and is valid.
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** The expiry typed as MM/YY or MM/YYYY; null when it is not a valid month. */
    public ExpDate getExpDate() {
        // split drops trailing empty strings, so "12/" gives one part and "1/2/3" gives three; the
        // length check below rejects both.
        String[] parts = text(expDate).split("/");
        // The regexes also guarantee that parseInt below cannot throw.
        if (parts.length != 2 || !parts[0].trim().matches("\\d{1,2}") || !parts[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(parts[0].trim());
        int year = Integer.parseInt(parts[1].trim());
        // "00/25" and "13/25" pass the regex but are rejected here.
        if (month < 1 || month > 12) {
            return null;
        }
        // "07/29" gives ExpDate(7, 2029); a four-digit year such as 2031 is kept as typed.
        return new ExpDate(month, year < 100 ? 2000 + year : year);
    }

    public String getCvc() {
        return text(cvc);
    }

    public String getZip() {
        return text(zip);
    }

    public String getCountryIso() {
        return text(countryIso);
    }

    /** Month (1-12) and four-digit year of a card's expiry. */
    public static class ExpDate {

        private final int month;

        private final int year;

        public ExpDate(int month, int year) {
            this.month = month;
            this.year = year;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getYear() {
            return year;
        }
    }
}
