/*
 * Holds one purchasable plan offer (page count, unit price, shop item id) and makes it Parcelable
 * so it can be passed in Android Bundles and Intents. The private parcel constructor and
 * writeToParcel mirror each other, and CREATOR links them.
 */
package com.pridalin.android.view.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class PlanOffer(
    val offerId: String,
    val pages: Int,
    val unitPrice: Double,
    val shopItemId: String
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        offerId = parcel.readString()!!,
        pages = parcel.readInt(),
        unitPrice = parcel.readDouble(),
        shopItemId = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeInt(pages)
        parcel.writeDouble(unitPrice)
        parcel.writeString(shopItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PlanOffer(id=$offerId, pages=$pages, unitPrice=$unitPrice, shopItemId=$shopItemId)"
    }


    companion object CREATOR : Parcelable.Creator<PlanOffer> {
        override fun createFromParcel(parcel: Parcel): PlanOffer {
            return PlanOffer(parcel)
        }

        override fun newArray(size: Int): Array<PlanOffer?> {
            return arrayOfNulls(size)
        }
    }
}
