/*
 * Holds one chosen address: an identifying place id and display texts that are never null,
 * optional address parts, and a company name and tax id that can be changed after creation. It is
 * Parcelable, so it can be passed between Android components. writeToParcel writes the fourteen
 * strings in constructor order, and CREATOR reads them back in that same order. Adding, removing
 * or reordering a property means changing the constructor, both parcel methods and toString
 * together.
 */
package com.pridalin.android.view.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class AddressResult(
    val placeId: String,
    val name: String,
    val formattedAddress: String,
    val primaryText: String,
    val secondaryText: String,
    val city: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryIso: String? = null,
    val state: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    var companyName: String? = null,
    var taxId: String? = null
): Parcelable {
    /** An empty result, for entering an address by hand (all texts empty, the rest null). */
    constructor() : this("", "", "", "", "")

    /**
     * This override replaces the generated data-class toString, so a new property shows up here
     * only if it is added by hand.
     */
    override fun toString(): String {
        return "AddressResult(placeId=$placeId, name=$name, formattedAddress=$formattedAddress, primaryText=$primaryText, " +
                "secondaryText=$secondaryText, city=$city, postalCode=$postalCode, country=$country, countryIso=$countryIso, " +
                "state=$state, address1=$address1, address2=$address2, companyName=$companyName, taxID=$taxId)"
    }

    /**
     * 0 because the contents are only strings and carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly. A null optional field
     * is written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(name)
        parcel.writeString(formattedAddress)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(countryIso)
        parcel.writeString(state)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(companyName)
        parcel.writeString(taxId)
    }

    /**
     * Android finds the Creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<AddressResult> {
        override fun createFromParcel(parcel: Parcel): AddressResult {
            // The first five reads use !! because those properties are non-null, and writeToParcel
            // always writes strings there. A parcel with a null in those positions throws
            // NullPointerException.
            return AddressResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<AddressResult?> {
            return arrayOfNulls(size)
        }
    }
}
