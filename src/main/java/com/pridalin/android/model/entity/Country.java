package com.pridalin.android.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country: its name, ISO 3166 two-letter code and calling code. The FIELD_ constants are the
 * extra names under which the country picker returns a chosen country.
 */
public class Country implements Parcelable {

    public static final String FIELD_NAME = "name";
    public static final String FIELD_ISO_2_NAME = "iso2Name";
    public static final String FIELD_CODE = "code";

    @Expose
    public String name;

    @Expose
    @SerializedName("iso2_name")
    public String iso2Name;

    @Expose
    public String code;

    /** The picker hands the chosen country back as a Parcelable extra (EXTRA_CHOSEN_COUNTRY). */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            Country country = new Country();
            country.name = in.readString();
            country.iso2Name = in.readString();
            country.code = in.readString();
            return country;
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(iso2Name);
        dest.writeString(code);
    }

    public String getName() {
        return name;
    }

    /** The country's name in the app's language, from its ISO code; the stored name without one. */
    public String getName(android.content.Context context) {
        if (iso2Name == null || iso2Name.isEmpty()) {
            return name;
        }
        String localized = new java.util.Locale("", iso2Name).getDisplayCountry(context.getResources().getConfiguration().getLocales().get(0));
        return localized.isEmpty() || localized.equalsIgnoreCase(iso2Name) ? name : localized;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIso2Name() {
        return iso2Name;
    }

    public void setIso2Name(String iso2Name) {
        this.iso2Name = iso2Name;
    }

    /** The calling code, without "+" (e.g. "41"). */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
