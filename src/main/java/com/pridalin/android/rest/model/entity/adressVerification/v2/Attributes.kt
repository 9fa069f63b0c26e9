package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One piece of end-user or document information that an address-verification bundle asks for:
 * its label, the machine name it is sent under, and, for a choice, the accepted values as
 * [value, label] pairs. Used as a map key (data class equality).
 */
data class Attributes(
    @Expose @SerializedName("friendly_name")
    val friendlyName: String?,
    @Expose @SerializedName("machine_name")
    val machineName: String,
    @Expose @SerializedName("accepted_values")
    val acceptedValues: ArrayList<ArrayList<String>>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(friendlyName)
        dest.writeString(machineName)
        AddressesRequirementsKt.writeNestedStringArrayListsNullable(dest, acceptedValues)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attributes> = object : Parcelable.Creator<Attributes> {
            override fun createFromParcel(source: Parcel) = Attributes(
                source.readString(),
                source.readString()!!,
                AddressesRequirementsKt.createNestedStringArrayListsNullable(source),
            )

            override fun newArray(size: Int) = arrayOfNulls<Attributes>(size)
        }
    }
}
