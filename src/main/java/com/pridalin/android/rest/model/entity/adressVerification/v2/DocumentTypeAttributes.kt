/*
 * Gson fills this from the document_type_attributes list of AddressesRequirements, and the JSON
 * key for attributes is its field name. It is parcelled inside that object: documentType first,
 * then the attribute list, each attribute through Attributes.CREATOR.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The attributes that a document of one type must carry when it is submitted in a bundle.
 */
data class DocumentTypeAttributes(
    @Expose @SerializedName("document_type")
    val documentType: String,
    @Expose
    val attributes: List<Attributes>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType)
        dest.writeTypedList(attributes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeAttributes> =
            object : Parcelable.Creator<DocumentTypeAttributes> {
                // Reads documentType and then the list, in the order writeToParcel wrote them. If
                // Gson left either one null because its key was missing, !! throws a
                // NullPointerException.
                override fun createFromParcel(source: Parcel) =
                    DocumentTypeAttributes(source.readString()!!, source.createTypedArrayList(Attributes.CREATOR)!!)

                override fun newArray(size: Int) = arrayOfNulls<DocumentTypeAttributes>(size)
            }
    }
}
