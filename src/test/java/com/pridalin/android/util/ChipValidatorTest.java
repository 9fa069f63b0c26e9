/*
 * Runs ChipValidator under the en-rUS qualifier. Each isValid call also sets formattedText: an
 * international number becomes "+1 415-555-0123", a US national number is accepted, and an invalid
 * "12" is left as typed.
 */
package com.pridalin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class ChipValidatorTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void chipNumbersAreValidatedAndFormatted() {
        ChipValidator validator = new ChipValidator();
        assertTrue(validator.isValid(context, "+14155550123"));
        assertEquals("+1 415-555-0123", validator.formattedText);
        // Accepted without a country code, under the en-rUS setting the class runs with.
        assertTrue(validator.isValid(context, "(415) 555-0123"));
        assertFalse(validator.isValid(context, "12"));
        assertEquals("12", validator.formattedText);
    }
}
