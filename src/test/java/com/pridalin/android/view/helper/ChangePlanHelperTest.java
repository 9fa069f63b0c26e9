/*
 * Checks two behaviours of the plan-change helper under Robolectric: how a number's description is
 * built from a shopping item's ISO code, country name and geographic area, and that a selected
 * plan id is seen by every new helper on the same context until one of them resets it.
 */
package com.pridalin.android.view.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.rest.model.entity.ShoppingItem;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePlanHelperTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds a shopping item through its inner classes; the geographic area object is created only
     * for a non-null area, so null leaves it unset while an empty string gives an area with no
     * text.
     */
    private static ShoppingItem number(String iso, String country, String area) {
        ShoppingItem shoppingItem = new ShoppingItem();
        shoppingItem.item = shoppingItem.new Item();
        shoppingItem.item.iso = iso;
        shoppingItem.item.country = country;
        if (area != null) {
            shoppingItem.item.geographic_area = shoppingItem.item.new GeographicArea();
            shoppingItem.item.geographic_area.geographic_area = area;
        }
        return shoppingItem;
    }

    @Test
    public void numberDescriptionNamesAreaThenCountry() {
        // The country name comes from the ISO code in the default locale, so the locale is fixed
        // to keep the expected English names; with a code present the item's own country text is
        // not used, as "Deutschland" turning into "Germany" shows.
        Locale.setDefault(Locale.US);
        assertEquals("New York, United States", ChangePlanHelper.getNumberDescription(context, number("US", "USA", "New York")));
        // Without an area the country stands alone; without an ISO code the server's name is used.
        assertEquals("Germany", ChangePlanHelper.getNumberDescription(context, number("DE", "Deutschland", null)));
        // An empty area acts like a missing one, giving no leading comma.
        assertEquals("Atlantis", ChangePlanHelper.getNumberDescription(context, number(null, "Atlantis", "")));
    }

    @Test
    public void chosenPlanIsSharedUntilReset() {
        // The selection made by this throwaway instance is read back by a different one, so it
        // outlives the instance that set it.
        new ChangePlanHelper(context).selectPlan("premium_monthly");
        ChangePlanHelper other = new ChangePlanHelper(context);
        assertEquals("premium_monthly", other.getSelectedPlanId());
        // A reset from any instance clears the selection for instances created afterwards.
        other.reset();
        assertNull(new ChangePlanHelper(context).getSelectedPlanId());
    }
}
