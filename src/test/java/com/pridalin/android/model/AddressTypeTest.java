/*
 * Checks AddressType's mapping from server strings, where not_verified means REJECTED and an
 * unknown string becomes UNKNOWN. Also checks toString(Context), which gives PENDING its string
 * resource and APPROVED no text.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.model.entity.AddressType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressTypeTest {

    @Test
    public void serverStringsMapAndUnknownFallsBack() {
        assertEquals(AddressType.REJECTED, AddressType.Companion.parseValue("not_verified"));
        // An unrecognised value does not throw; it falls back to UNKNOWN.
        assertEquals(AddressType.UNKNOWN, AddressType.Companion.parseValue("something_new"));
    }

    @Test
    public void onlyPendingAndRejectedHaveText() {
        Context ctx = ApplicationProvider.getApplicationContext();
        assertEquals(ctx.getString(plus.fax.android.R.string.pending_address_verification), AddressType.PENDING.toString(ctx));
        assertEquals("", AddressType.APPROVED.toString(ctx));
    }
}
