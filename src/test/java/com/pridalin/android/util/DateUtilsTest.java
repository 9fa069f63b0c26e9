/*
 * Pins the default locale to US around each test so month names and AM/PM come out in English,
 * then restores it. Checks conversion between patterns, null for unparseable or null input, epoch
 * formatting in UTC, clock times from minutes since midnight, and durations in seconds.
 */
package com.pridalin.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    /**
     * The caller's default locale, restored in tearDown so later tests are unaffected.
     */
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
    public void backEndDatesAreReadAndWrittenForDisplay() throws Exception {
        assertEquals("05 Mar 2024", DateUtils.convertDateFormat("2024-03-05 14:30:00", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // The input has no day, so the day defaults to the 1st: "2024-03" becomes "20240301".
        assertEquals("20240301", DateUtils.convertDate("2024-03", "yyyy-MM", "yyyyMMdd"));
        // A date that does not fit the pattern gives null instead of an exception.
        assertNull(DateUtils.parseDate("05/03/2024", "yyyy-MM-dd HH:mm:ss"));
        assertNull(DateUtils.parseDate(null, "yyyy-MM"));
        // The UTC zone is passed, so epoch 0 reads midnight whatever the host's zone.
        assertEquals("1970-01-01 00:00:00",
                DateUtils.formatDate(new Date(0), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("UTC")));
    }

    @Test
    public void minutesOfDayAndDurationsAreWrittenAsTimes() throws Exception {
        // TimingView's slider gives minutes since midnight: 870 is 14:30.
        assertEquals("02:30", DateUtils.formatTime(870, "HH:mm", "hh:mm"));
        assertEquals("PM", DateUtils.formatTime(870, "HH:mm", "a"));
        // 65 seconds are 1 minute 5 seconds; 3665 are 1 hour 1 minute 5 seconds, and only there
        // does an hour field appear.
        assertEquals("01:05", DateUtils.formatDuration(65));
        assertEquals("1:01:05", DateUtils.formatDuration(3665));
    }
}
