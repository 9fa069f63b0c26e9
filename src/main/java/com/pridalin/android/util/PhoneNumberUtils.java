package com.pridalin.android.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pridalin.android.model.entity.Country;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Phone numbers and countries through libphonenumber: numbers are shown in international format
 * ("+1 415-555-0123"); a number without a region must start with "+". The countries are the
 * regions libphonenumber knows, each with its localized name and calling code, sorted by name.
 * The user's country is the SIM's, else the network's, else the locale's.
 * The static caches hold locale- and user-dependent results; callers drop them (set them to null)
 * when the language changes, on logout and when an address screen closes.
 */
public final class PhoneNumberUtils {

    public static final PhoneNumberUtils INSTANCE = new PhoneNumberUtils();

    /** The user's country, as {@link #getCurrentCountry(Context)} found it. */
    public static Country currentCountry;
    /** Localized country names by ISO code. */
    public static Map<String, String> countryNames;
    /** The ISO codes of the known regions, sorted. */
    public static List<String> countryCodes;
    /** The known countries, sorted by name. */
    public static List<Country> countryList;

    private static Context appContext;

    private PhoneNumberUtils() {
    }

    public static PhoneNumberUtils getInstance(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return INSTANCE;
    }

    private static PhoneNumberUtil util() {
        return PhoneNumberUtil.getInstance();
    }

    /** The number in international format; {@code region} (ISO code) is the one to read a national number in. */
    public static String formatNumber(String number, String region) throws NumberParseException {
        Phonenumber.PhoneNumber parsed = util().parse(number, region == null ? null : region.toUpperCase(Locale.ROOT));
        return util().format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /** The number in E.164 ("+14155550123"), as the back ends take it; {@code region} as in {@link #formatNumber(String, String)}. */
    public static String formatNumberE164(String number, String region) throws NumberParseException {
        Phonenumber.PhoneNumber parsed = util().parse(number, region == null ? null : region.toUpperCase(Locale.ROOT));
        return util().format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /** As {@link #formatNumber(String, String)}, a national number read in the user's country. */
    public static String formatNumber(String number) throws NumberParseException {
        return formatNumber(number, appContext != null ? getCountryCode(appContext) : null);
    }

    public static String formatPhoneNumber(String number, String region) throws NumberParseException {
        return formatNumber(number, region);
    }

    /** As {@link #formatNumber(String, String)}, or the number as it is when it cannot be read ("" for none). */
    public static String phoneNumberFormattedForDisplaying(String number, String region) {
        if (number == null) {
            return "";
        }
        try {
            return formatNumber(number, region);
        } catch (NumberParseException e) {
            return number;
        }
    }

    /** Typed input reduced to a dialable number: keypad letters become digits, separators go, a leading "+" stays. */
    public static String normalizeInput(String input) {
        return input == null ? null : android.telephony.PhoneNumberUtils.normalizeNumber(input);
    }

    /** Whether the text reads as a phone number: an optional "+", digits and separators only. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("\\+?[0-9 ()./-]*[0-9][0-9 ()./-]*");
    }

    /** The ISO code of the user's country: the SIM's, else the network's, else the locale's, else "US". */
    public static String getCountryCode(Context context) {
        String code = null;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            code = telephony.getSimCountryIso();
            if (code == null || code.length() != 2) {
                code = telephony.getNetworkCountryIso();
            }
        }
        if (code == null || code.length() != 2) {
            code = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        }
        if (code == null || code.length() != 2) {
            code = "US";
        }
        return code.toUpperCase(Locale.ROOT);
    }

    /** The user's country, or null when its code is not a known region. */
    public static Country getCurrentCountry(Context context) {
        if (currentCountry == null) {
            currentCountry = getCountry(context, getCountryCode(context));
        }
        return currentCountry;
    }

    /** The user's country, the United States when it is not known. */
    public static Country getDefaultCountry(Context context) {
        Country country = getCurrentCountry(context);
        return country != null ? country : getCountry(context, "US");
    }

    public static List<String> getRegionCodes(Context context) {
        List<String> codes = countryCodes;
        if (codes == null) {
            codes = new ArrayList<>(util().getSupportedRegions());
            Collections.sort(codes);
            countryCodes = codes;
        }
        return codes;
    }

    /** A country for each code, sorted by localized name. */
    public static ArrayList<Object> buildCountryList(Context context, List<String> regionCodes) {
        ArrayList<Country> countries = new ArrayList<>();
        for (String code : regionCodes) {
            countries.add(newCountry(code));
        }
        return new ArrayList<>(sortCountries(context, countries));
    }

    /** All known countries, sorted by localized name. */
    public static List<Country> getCountries(Context context) {
        List<Country> countries = countryList;
        if (countries == null) {
            countries = new ArrayList<>();
            for (Object country : buildCountryList(context, getRegionCodes(context))) {
                countries.add((Country) country);
            }
            countryList = countries;
        }
        return countries;
    }

    /** A copy of {@code countries} sorted by localized name. */
    public static ArrayList<Country> sortCountries(Context context, List<Country> countries) {
        ArrayList<Country> sorted = new ArrayList<>(countries);
        Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(sorted, (a, b) -> collator.compare(countryName(a.iso2Name), countryName(b.iso2Name)));
        return sorted;
    }

    /** The country whose ISO code is {@code iso} (any case), or null. */
    public static Country getCountry(Context context, String iso) {
        if (iso == null) {
            return null;
        }
        for (Country country : getCountries(context)) {
            if (iso.trim().equalsIgnoreCase(country.iso2Name)) {
                return country;
            }
        }
        return null;
    }

    public static Country getCountry(String iso) {
        return getCountry(appContext, iso);
    }

    public static Country findCountry(Context context, String regionCode) {
        return getCountry(context, regionCode);
    }

    /** The countries for a picker, {@code defaultCountry} first. */
    public static List<Country> getCountryItems(Context context, Country defaultCountry) {
        List<Country> items = new ArrayList<>();
        if (defaultCountry != null) {
            items.add(defaultCountry);
        }
        for (Country country : getCountries(context)) {
            if (defaultCountry == null || !country.iso2Name.equalsIgnoreCase(defaultCountry.iso2Name)) {
                items.add(country);
            }
        }
        return items;
    }

    /** The country a number belongs to; {@code region} as in {@link #formatNumber(String, String)}. */
    public static Country parseCountry(String number, String region) throws NumberParseException {
        Phonenumber.PhoneNumber parsed = util().parse(number, region == null ? null : region.toUpperCase(Locale.ROOT));
        String regionCode = util().getRegionCodeForNumber(parsed);
        if (regionCode == null) {
            regionCode = util().getRegionCodeForCountryCode(parsed.getCountryCode());
        }
        return getCountry(appContext, regionCode);
    }

    private static String countryName(String iso) {
        // Read once: a logout on another thread may drop the cache meanwhile.
        Map<String, String> names = countryNames;
        if (names == null) {
            names = new java.util.concurrent.ConcurrentHashMap<>();
            countryNames = names;
        }
        String name = names.get(iso);
        if (name == null) {
            name = new Locale("", iso).getDisplayCountry(Locale.getDefault());
            names.put(iso, name);
        }
        return name;
    }

    private static Country newCountry(String iso) {
        Country country = new Country();
        country.setIso2Name(iso);
        country.setName(countryName(iso));
        country.setCode(String.valueOf(util().getCountryCodeForRegion(iso)));
        return country;
    }
}
