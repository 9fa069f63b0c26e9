/*
 * Gson fills the fields by their own names because none has @SerializedName, so renaming a field
 * changes the JSON key it reads. The Parcelable methods write and read the three strings in one
 * fixed order.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A verified-address record of the account (GET /address_verification/v2/addresses); passed back
 * from the address picker as a Parcelable.
 */
public class Address implements Parcelable {

    @Expose
    public String sid;

    @Expose
    public String city;

    @Expose
    public String iso_country;

    public String getSid() {
        return sid;
    }

    public String getCity() {
        return city;
    }

    public String getIso_country() {
        return iso_country;
    }

    @Override
    public int describeContents() {
        // There are no file descriptors to flag, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads in this exact order: sid, city, then iso_country. A new field
        // must go at the same place in both methods.
        dest.writeString(sid);
        dest.writeString(city);
        dest.writeString(iso_country);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            // The no-argument constructor leaves every field null. Each string written as null is
            // read back as null.
            Address address = new Address();
            address.sid = source.readString();
            address.city = source.readString();
            address.iso_country = source.readString();
            return address;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
