/*
 * A name and prefix pair made Parcelable: writeToParcel writes name then prefix, and
 * createFromParcel reads them back in that same order, so reordering either side swaps the fields;
 * reading back a null string makes the String cast throw.
 */
package com.pridalin.android.view.activity

import android.os.Parcel
import android.os.Parcelable

data class ChosenAreaCode(val name: String, val prefix: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(prefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChosenAreaCode> {
        override fun createFromParcel(parcel: Parcel): ChosenAreaCode {
            return ChosenAreaCode(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<ChosenAreaCode?> {
            return arrayOfNulls(size)
        }
    }
}
