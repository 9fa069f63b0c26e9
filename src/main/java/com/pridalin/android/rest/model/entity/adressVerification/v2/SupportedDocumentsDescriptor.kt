package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One kind of supporting document that an address-verification bundle asks for, and how many of
 * it must be uploaded. Travels inside AddressesRequirements as a Parcelable.
 */
data class SupportedDocumentsDescriptor(
    @Expose val name: String?,
    @Expose @SerializedName("number_of_required_documents")
    val numberOfRequiredDocuments: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(numberOfRequiredDocuments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportedDocumentsDescriptor> =
            object : Parcelable.Creator<SupportedDocumentsDescriptor> {
                override fun createFromParcel(source: Parcel) =
                    SupportedDocumentsDescriptor(source.readString(), source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<SupportedDocumentsDescriptor>(size)
            }
    }
}
