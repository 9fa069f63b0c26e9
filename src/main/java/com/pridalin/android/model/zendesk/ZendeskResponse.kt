/*
 * A search answer passed between screens as a Parcelable; its list is written with writeTypedList
 * and rebuilt through HelpCenterResult.CREATOR, so each item follows that class's field order.
 */
package com.pridalin.android.model.zendesk

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the Help Center article search; passed to ZendeskAnswersActivity as a Parcelable.
 */
data class ZendeskResponse(
    @Expose @SerializedName("results") val results: List<HelpCenterResult>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(results)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZendeskResponse> = object : Parcelable.Creator<ZendeskResponse> {
            // createTypedArrayList returns null when a null list was written, so results comes
            // back null rather than empty.
            override fun createFromParcel(source: Parcel) =
                ZendeskResponse(source.createTypedArrayList(HelpCenterResult.CREATOR))

            override fun newArray(size: Int) = arrayOfNulls<ZendeskResponse>(size)
        }
    }
}
