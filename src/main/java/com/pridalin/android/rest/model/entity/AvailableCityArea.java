package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A city area of a country where fax numbers can be bought. */
public class AvailableCityArea {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("city_code")
    public String city_code;
}
