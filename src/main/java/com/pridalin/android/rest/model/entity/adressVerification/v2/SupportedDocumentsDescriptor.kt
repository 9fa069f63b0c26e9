package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One kind of supporting document that an address-verification bundle asks for, how many of it
 * must be uploaded, and the documents that are accepted as it (the upload dialog lists them).
 * Travels inside AddressesRequirements as a Parcelable.
 */
data class SupportedDocumentsDescriptor @JvmOverloads constructor(
    @Expose val name: String?,
    @Expose @SerializedName("number_of_required_documents")
    val numberOfRequiredDocuments: Int,
    @Expose @SerializedName("accepted_documents")
    val acceptedDocuments: List<AcceptedDocumentDescriptor>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(numberOfRequiredDocuments)
        dest.writeTypedList(acceptedDocuments)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportedDocumentsDescriptor> =
            object : Parcelable.Creator<SupportedDocumentsDescriptor> {
                override fun createFromParcel(source: Parcel) =
                    SupportedDocumentsDescriptor(source.readString(), source.readInt(),
                        source.createTypedArrayList(AcceptedDocumentDescriptor.CREATOR))

                override fun newArray(size: Int) = arrayOfNulls<SupportedDocumentsDescriptor>(size)
            }
    }
}
