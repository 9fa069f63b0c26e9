package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of GET /address_verification/v2/requirements: the lists of supporting documents that
 * satisfy a bundle (the wizard offers the first), the attributes each document type needs, and
 * the end-user attributes. Passed between the bundle wizard's screens as a Parcelable.
 */
data class AddressesRequirements(
    @Expose @SerializedName("supporting_documents")
    val supportingDocumentsLists: Array<Array<SupportedDocumentsDescriptor>?>,
    @Expose @SerializedName("document_type_attributes")
    val documentTypeAttributes: List<DocumentTypeAttributes>,
    @Expose @SerializedName("end_user_attributes")
    val endUserAttributes: List<Attributes>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(supportingDocumentsLists.size)
        for (list in supportingDocumentsLists) {
            dest.writeTypedArray(list, flags)
        }
        dest.writeTypedList(documentTypeAttributes)
        dest.writeTypedList(endUserAttributes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressesRequirements> =
            object : Parcelable.Creator<AddressesRequirements> {
                override fun createFromParcel(source: Parcel) = AddressesRequirements(
                    AddressesRequirementsKt.getArrayOfSupportedDocumentsDescriptor(source, source),
                    source.createTypedArrayList(DocumentTypeAttributes.CREATOR)!!,
                    source.createTypedArrayList(Attributes.CREATOR)!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<AddressesRequirements>(size)
            }
    }
}
