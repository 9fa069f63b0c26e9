package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A document the user may upload for a section: its display name and its document type. Travels
 * inside its SupportedDocumentsDescriptor as a Parcelable.
 */
data class AcceptedDocumentDescriptor(
    @Expose @SerializedName("document_name")
    val documentName: String?,
    @Expose @SerializedName("document_type")
    val documentType: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentName)
        dest.writeString(documentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcceptedDocumentDescriptor> =
            object : Parcelable.Creator<AcceptedDocumentDescriptor> {
                override fun createFromParcel(source: Parcel) =
                    AcceptedDocumentDescriptor(source.readString(), source.readString())

                override fun newArray(size: Int) = arrayOfNulls<AcceptedDocumentDescriptor>(size)
            }
    }
}
