/*
 * Checks BillingAddressFieldsBinder against the inflated billing-address include. It covers
 * filling the fields from an AddressResult, reading them back into a new result, reporting the
 * first missing field, toggling the state field, and the top-level isAddressComplete check. Each
 * test gets a fresh binder from setUp. readAddress takes a base result whose fields that the form
 * does not edit carry through.
 */
package com.pridalin.android.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.view.viewmodel.AddressResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plus.fax.android.R;

@RunWith(RobolectricTestRunner.class)
public class BillingAddressFieldsBinderTest {

    private BillingAddressFieldsBinder binder;
    private final AddressResult base = new AddressResult("p1", "Home", "old", "primary", "secondary",
            "Boston", "02110", "United States", "US", "MA", "1 Main St", null, "ACME", "TX-1");

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // The theme is set before inflating so that the theme attributes the layout uses resolve.
        context.setTheme(R.style.Theme_App);
        View root = LayoutInflater.from(context).inflate(R.layout.include_billing_address_fields, null);
        binder = new BillingAddressFieldsBinder(root);
    }

    @Test
    public void readsBackPopulatedFieldsJoinedInFormOrder() {
        binder.populateFields(base);
        // The padded text comes back as "Suite 4", so readAddress trims each input.
        binder.binding.address2Input.setText("  Suite 4 ");

        // placeId "p1" and taxId "TX-1" come back unchanged, so readAddress copies those fields
        // from the base rather than from the form.
        AddressResult read = binder.readAddress(base);

        // The parts are joined with ", " in this order: line one, line two, state, postal code,
        // city.
        assertEquals("1 Main St, Suite 4, MA, 02110, Boston", read.getFormattedAddress());
        assertEquals("Suite 4", read.getAddress2());
        assertEquals("p1", read.getPlaceId());
        assertEquals("TX-1", read.getTaxId());
    }

    @Test
    public void emptyStateAndLineTwoReadAsNullButEmptyCityStaysEmpty() {
        binder.clearFields();
        AddressResult read = binder.readAddress(base);
        // An empty state and an empty line two read as null, an empty city stays "", and an
        // all-empty form formats to "" with no stray separators.
        assertNull(read.getState());
        assertNull(read.getAddress2());
        assertEquals("", read.getCity());
        assertEquals("", read.getFormattedAddress());
    }

    @Test
    public void validationReportsTheFirstMissingFieldInItsOrder() {
        binder.clearFields();
        // With every field cleared, the flag decides whether state is checked first: true reports
        // state, while false skips to city.
        assertEquals(Integer.valueOf(R.string.common_pleaseEnterYourState), binder.validateFields(true));
        assertEquals(Integer.valueOf(R.string.common_pleaseEnterYourCity), binder.validateFields(false));
        binder.binding.cityInput.setText("Boston");
        // Each field filled moves the report on, from city to address to postal code, until the
        // result is null once all are set.
        assertEquals(Integer.valueOf(R.string.common_pleaseEnterYourAddress), binder.validateFields(false));
        binder.binding.address1Input.setText("1 Main St");
        assertEquals(Integer.valueOf(R.string.common_pleaseEnterYourZipCode), binder.validateFields(false));
        binder.binding.postalCodeInput.setText("02110");
        assertNull(binder.validateFields(false));
    }

    @Test
    public void hidingTheStateFieldClearsItAndSwitchesThePostalHint() {
        binder.populateFields(base);
        // Hiding the state layout also empties its input and switches the postal hint to "Postal
        // code".
        binder.setStateFieldVisible(false);
        assertEquals(View.GONE, binder.binding.stateLayout.getVisibility());
        assertEquals("", String.valueOf(binder.binding.stateInput.getText()));
        assertEquals("Postal code", String.valueOf(binder.binding.postalCodeInput.getHint()));

        binder.setStateFieldVisible(true);
        assertEquals(View.VISIBLE, binder.binding.stateLayout.getVisibility());
        assertEquals("ZIP code", String.valueOf(binder.binding.postalCodeInput.getHint()));
    }

    @Test
    public void addressIsCompleteOnlyWithNonBlankPartsAndStateForNewCards() {
        // isAddressComplete is a top-level Kotlin function, so Java reaches it through the
        // BillingAddressFieldsBinderKt class.
        assertTrue(BillingAddressFieldsBinderKt.isAddressComplete(base, true));
        AddressResult noState = new AddressResult("p", "n", "f", "a", "b",
                "Boston", "02110", null, null, null, "1 Main St", null, null, null);
        // A missing state fails only when the flag is true, while the whitespace-only city below
        // fails either way, so the parts are checked for blankness and not just emptiness.
        assertFalse(BillingAddressFieldsBinderKt.isAddressComplete(noState, true));
        assertTrue(BillingAddressFieldsBinderKt.isAddressComplete(noState, false));
        AddressResult blankCity = new AddressResult("p", "n", "f", "a", "b",
                "  ", "02110", null, null, "MA", "1 Main St", null, null, null);
        assertFalse(BillingAddressFieldsBinderKt.isAddressComplete(blankCity, false));
    }
}
