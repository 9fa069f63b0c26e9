/*
 * Pins the default locale to US for each test and restores it afterwards. Checks price formatting:
 * a lower-case currency code is accepted, one flag drops a zero fraction, another chooses the
 * symbol over the code placed after the number, and an unknown code falls back to the code. Also
 * covers number normalizing, digit grouping and email checks.
 */
package com.pridalin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextUtilsTest {
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    @Test
    public void pricesFollowDigitsZeroFractionAndSymbolFlags() {
        assertEquals("$12.50", TextUtils.formatPrice(12.5f, "USD", 2, false, true));
        // The fourth flag drops ".00" from 10, but 10.25 on the next line keeps its fraction.
        assertEquals("$10", TextUtils.formatPrice(10f, "usd", 2, true, true));
        assertEquals("$10.25", TextUtils.formatPrice(10.25f, "USD", 2, true, true));
        // With the symbol flag false the code follows the grouped amount.
        assertEquals("1,234.50 EUR", TextUtils.formatAmount(1234.5f, "EUR", 2, false, false));
        assertEquals("7.00 XYZW", TextUtils.formatPrice(7f, "XYZW", 2, false));
        assertEquals("€", TextUtils.getCurrencySymbol("EUR"));
    }

    @Test
    public void phoneNumbersReduceToDigitsAndCountsAreGrouped() {
        assertEquals("+14155550123", TextUtils.normalizePhoneNumber(" +1 (415) 555-0123"));
        // Only digits and a leading plus survive, so letters alone give an empty string.
        assertEquals("", TextUtils.normalizePhoneNumber("John"));
        assertEquals("12,345", TextUtils.formatNumber(12345));
        // A string that is not a number comes back unchanged.
        assertEquals("n/a", TextUtils.formatNumber("n/a"));
        assertTrue(TextUtils.isValidEmail("jane@example.com"));
        assertFalse(TextUtils.isValidEmail("jane@"));
    }
}
