/*
 * Checks the Parcel helpers in AddressesRequirementsKt. Nested string lists are written and read
 * back with null handling. Arrays of SupportedDocumentsDescriptor are read from one parcel, with
 * how many to read taken from a second parcel.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressesRequirementsParcelTest {

    @Test
    public void nestedListsRoundTripAndNullInnerListsComeBackEmpty() {
        ArrayList<ArrayList<String>> lists = new ArrayList<>();
        lists.add(new ArrayList<>(Arrays.asList("first_name", "last_name")));
        // A null inner list is written; on reading it comes back as an empty list.
        lists.add(null);
        Parcel parcel = Parcel.obtain();
        AddressesRequirementsKt.writeNestedStringArrayListsNullable(parcel, lists);
        // A null outer list follows in the same parcel; reading it back gives null.
        AddressesRequirementsKt.writeNestedStringArrayListsNullable(parcel, null);
        // The position is reset to 0 so reads start at the first value written, in the order the
        // values were written.
        parcel.setDataPosition(0);

        ArrayList<ArrayList<String>> read = AddressesRequirementsKt.createNestedStringArrayListsNullable(parcel);
        assertEquals(Arrays.asList("first_name", "last_name"), read.get(0));
        assertEquals(new ArrayList<String>(), read.get(1));
        assertNull(AddressesRequirementsKt.createNestedStringArrayListsNullable(parcel));
        parcel.recycle();
    }

    @Test
    public void descriptorArraysTakeTheirCountFromTheOtherParcel() {
        SupportedDocumentsDescriptor[] first = {new SupportedDocumentsDescriptor("passport", 2)};
        SupportedDocumentsDescriptor[] second = {};
        Parcel arrays = Parcel.obtain();
        arrays.writeTypedArray(first, 0);
        arrays.writeTypedArray(second, 0);
        arrays.setDataPosition(0);
        Parcel count = Parcel.obtain();
        // The count of 2 in this second parcel decides how many typed arrays are read from the
        // arrays parcel.
        count.writeInt(2);
        count.setDataPosition(0);

        SupportedDocumentsDescriptor[][] read = AddressesRequirementsKt.getArrayOfSupportedDocumentsDescriptor(arrays, count);
        assertEquals(2, read.length);
        assertArrayEquals(first, read[0]);
        // The empty second array comes back as an array of length 0.
        assertEquals(0, read[1].length);
        arrays.recycle();
        count.recycle();
    }
}
