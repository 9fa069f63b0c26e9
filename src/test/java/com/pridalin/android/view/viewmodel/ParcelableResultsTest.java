/*
 * Round-trips two parcelable result types through an Android Parcel and checks that the read copy
 * equals the written one.
 */
package com.pridalin.android.view.viewmodel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableResultsTest {

    @Test
    public void addressResultSurvivesAParcelWithItsNullFields() {
        // Several fields are null, so writing and reading must tell null apart and keep every
        // field in the same order.
        AddressResult address = new AddressResult("p1", "Home", "1 Main St, Boston", "1 Main St", "Boston",
                "Boston", null, "United States", "US", null, "1 Main St", null, "ACME", null);
        Parcel parcel = Parcel.obtain();
        address.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading back.
        parcel.setDataPosition(0);
        assertEquals(address, AddressResult.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void planOfferSurvivesAParcel() {
        // The int and double fields check that number types are written and read in matching
        // order.
        PlanOffer offer = new PlanOffer("offer-1", 500, 0.12, "shop-9");
        Parcel parcel = Parcel.obtain();
        offer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(offer, PlanOffer.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
