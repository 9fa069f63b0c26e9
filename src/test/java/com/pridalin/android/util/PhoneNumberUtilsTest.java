/*
 * Runs PhoneNumberUtils under the en-rUS qualifier. The first test covers formatting with and
 * without a region, the exception for a national number with no region, display text that falls
 * back to the input, and normalizing keypad letters. The second covers country lookup by code and
 * by number, the default country, and the picker list with the user's country first.
 */
package com.pridalin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.NumberParseException;
import com.pridalin.android.model.entity.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class PhoneNumberUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void numbersAreShownInInternationalFormat() throws Exception {
        assertEquals("+1 415-555-0123", PhoneNumberUtils.formatNumber("+14155550123", null));
        // The region "de" is accepted in lower case, and the leading trunk 0 is dropped in the
        // international form.
        assertEquals("+49 30 1234567", PhoneNumberUtils.formatNumber("030 1234567", "de"));
        // A national number needs a region.
        assertThrows(NumberParseException.class, () -> PhoneNumberUtils.formatNumber("4155550123", null));
        // Where formatting would throw, the display text falls back to the input as given.
        assertEquals("4155550123", PhoneNumberUtils.phoneNumberFormattedForDisplaying("4155550123", null));
        // Letters map to keypad digits (F=3, L=5, O=6, W=9, E=3, R=7, S=7 give 3569377); spaces,
        // the hyphen and "*" are dropped, and the plus is kept.
        assertEquals("+18003569377", PhoneNumberUtils.normalizeInput("+1 800-FLOWERS*"));
    }

    @Test
    public void countriesCarryCallingCodesAndTheUsersCountryComesFirst() throws Exception {
        Country germany = PhoneNumberUtils.getCountry(context, "de");
        assertEquals("DE", germany.iso2Name);
        // The calling code is stored without the plus sign.
        assertEquals("49", germany.code);
        // An unknown code gives null rather than throwing.
        assertNull(PhoneNumberUtils.getCountry(context, "XX"));
        assertEquals("DE", PhoneNumberUtils.getInstance(context).parseCountry("+49 30 1234567", null).iso2Name);
        Country user = PhoneNumberUtils.getDefaultCountry(context);
        assertEquals("US", user.iso2Name);
        List<Country> items = PhoneNumberUtils.getCountryItems(context, user);
        assertEquals("US", items.get(0).iso2Name);
        // The count equals the full list, so the user's country is moved to the front, not added
        // twice.
        assertEquals(PhoneNumberUtils.getCountries(context).size(), items.size());
    }
}
