package com.pridalin.android.view.entity;

import android.content.Context;

import com.pridalin.android.model.entity.Country;
import com.pridalin.android.util.DateUtils;
import com.pridalin.android.util.PhoneNumberUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Date;
import java.util.Locale;

/**
 * A fax number with its display forms: international format, country, and acquired / expiration
 * dates formatted for the user's locale. Parts that cannot be worked out stay null.
 */
public class FormattedNumber {

    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    public final String number;
    public String international;
    /** The number in E.164 form ("+14155550100"); null when it cannot be read. */
    public String e164;
    public Country country;
    public String acquired_date_formatted;
    public String expirationDateFormatted;
    public final String friendly_name;

    /** national: the number is written without its country code and belongs to the user's country. */
    public FormattedNumber(Context context, String number, boolean national, String acquiredDate,
                           String expirationDate, String friendlyName) {
        this.number = number;
        this.friendly_name = friendlyName;
        if (number != null) {
            String region = national ? PhoneNumberUtils.getCountryCode(context) : null;
            String plus = national || number.startsWith("+") ? number : "+" + number;
            try {
                international = PhoneNumberUtils.formatNumber(plus, region);
                country = PhoneNumberUtils.parseCountry(plus, region);
                PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                e164 = util.format(util.parse(plus, region == null ? null : region.toUpperCase(Locale.ROOT)), PhoneNumberUtil.PhoneNumberFormat.E164);
            } catch (Exception e) {
                international = null;
            }
        }
        acquired_date_formatted = formatDate(context, acquiredDate);
        expirationDateFormatted = formatDate(context, expirationDate);
    }

    private static String formatDate(Context context, String text) {
        Date date = text == null ? null : DateUtils.parseDate(text, SERVER_DATE);
        return date == null ? null : DateUtils.formatDate(context, date);
    }
}
