/*
 * A search hit that is parcelled by hand: writeToParcel writes the title and then the URL, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.pridalin.android.model.zendesk

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One Help Center article found by the search: its title and the address of its page.
 */
data class HelpCenterResult(
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("html_url") val htmlURL: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(htmlURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpCenterResult> = object : Parcelable.Creator<HelpCenterResult> {
            // The read order must match the write order, title before URL; either value may be
            // null, since writeString accepts null.
            override fun createFromParcel(source: Parcel) = HelpCenterResult(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<HelpCenterResult>(size)
        }
    }
}
