package com.pridalin.android.util;

import android.util.Patterns;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Text helpers: prices in a currency, counts, phone numbers reduced to their digits for lookups,
 * e-mail checks and capitalized labels. Numbers follow the default locale (the app's language).
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * An amount in a currency with {@code fractionDigits} decimals (rounded half up). With
     * {@code hideZeroFraction} a whole amount is written without decimals ("$10" but "$10.50").
     * With {@code withSymbol} the currency's symbol is placed as the locale places it ("$12.50"),
     * otherwise the ISO code follows the number ("12.50 USD"). An unknown currency code is always
     * written after the number; no currency gives the bare number.
     */
    public static String formatPrice(float amount, String currency, int fractionDigits, boolean hideZeroFraction, boolean withSymbol) {
        int digits = hideZeroFraction && amount == Math.rint(amount) ? 0 : fractionDigits;
        Currency known = null;
        if (currency != null) {
            try {
                known = Currency.getInstance(currency.trim().toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                known = null;
            }
        }
        NumberFormat format;
        if (withSymbol && known != null) {
            format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(known);
        } else {
            format = NumberFormat.getNumberInstance(Locale.getDefault());
        }
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        String text = format.format(amount);
        if (withSymbol && known != null || currency == null || currency.trim().isEmpty()) {
            return text;
        }
        return text + " " + (known != null ? known.getCurrencyCode() : currency.trim());
    }

    /** As {@link #formatPrice(float, String, int, boolean, boolean)}, with the currency's symbol. */
    public static String formatPrice(float amount, String currency, int fractionDigits, boolean hideZeroFraction) {
        return formatPrice(amount, currency, fractionDigits, hideZeroFraction, true);
    }

    public static String formatAmount(float amount, String currency, int fractionDigits, boolean hideZeroFraction, boolean withSymbol) {
        return formatPrice(amount, currency, fractionDigits, hideZeroFraction, withSymbol);
    }

    public static String formatAmount(float amount, String currency, int fractionDigits, boolean hideZeroFraction) {
        return formatPrice(amount, currency, fractionDigits, hideZeroFraction, true);
    }

    public static String formatCurrency(float amount, String currency, int fractionDigits, boolean hideZeroFraction, boolean withSymbol) {
        return formatPrice(amount, currency, fractionDigits, hideZeroFraction, withSymbol);
    }

    public static String formatCurrency(float amount, String currency, int fractionDigits, boolean hideZeroFraction) {
        return formatPrice(amount, currency, fractionDigits, hideZeroFraction, true);
    }

    /** The currency's symbol in the default locale ("$" for USD), or the code itself when unknown. */
    public static String getCurrencySymbol(String currency) {
        if (currency == null) {
            return "";
        }
        try {
            return Currency.getInstance(currency.trim().toUpperCase(Locale.ROOT)).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return currency;
        }
    }

    /** A count with the locale's grouping, "12,345". */
    public static String formatNumber(int number) {
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(number);
    }

    /** A count given as text with the locale's grouping; text that is not a whole number stays as it is. */
    public static String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        try {
            return NumberFormat.getIntegerInstance(Locale.getDefault()).format(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** A count passed into a message, as {@link #formatNumber(String)}. */
    public static String formatArgument(String number) {
        return formatNumber(number);
    }

    /**
     * A phone number reduced to what identifies it: its digits, after a "+" when it starts with
     * one, so "+1 (415) 555-0123" gives "+14155550123". Text without digits gives "".
     */
    public static String normalizePhoneNumber(String number) {
        if (number == null) {
            return "";
        }
        String trimmed = number.trim();
        StringBuilder builder = new StringBuilder();
        if (trimmed.startsWith("+")) {
            builder.append('+');
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.length() == 1 && builder.charAt(0) == '+' ? "" : builder.toString();
    }

    /** A fax number as contacts store it, as {@link #normalizePhoneNumber(String)}. */
    public static String normalizeNumber(String number) {
        return normalizePhoneNumber(number);
    }

    /** A name or number reduced as {@link #normalizePhoneNumber(String)}, null for null. */
    public static String normalize(String text) {
        return text == null ? null : normalizePhoneNumber(text);
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The text with its first letter in upper case, "individual" gives "Individual". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** A number type of the shop ("local", "toll_free") as a label, "Local", "Toll free". */
    public static String formatNumberType(String type) {
        if (type == null) {
            return null;
        }
        return capitalize(type.replace('_', ' ').replace('-', ' ').toLowerCase(Locale.ROOT));
    }
}
