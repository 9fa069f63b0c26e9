/*
 * Checks FormattedNumber's e164 field under Robolectric. A digits-only number gains a leading plus
 * and no formatting characters. A string with no digits leaves e164 null.
 */
package com.pridalin.android.view.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormattedNumberE164Test {

    @Test
    public void e164IsTheNumberWithPlusAndNoFormatting() {
        // The trailing false and three nulls are the same in both tests, so only the number string
        // differs between the two cases.
        FormattedNumber number = new FormattedNumber(ApplicationProvider.getApplicationContext(),
                "14155550100", false, null, null, null);
        assertEquals("+14155550100", number.e164);
    }

    @Test
    public void unreadableNumberHasNoE164() {
        FormattedNumber number = new FormattedNumber(ApplicationProvider.getApplicationContext(),
                "abc", false, null, null, null);
        assertNull(number.e164);
    }
}
