package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A country where fax numbers are on sale, and the number types it offers. */
public class AvailableCountry {

    @Expose
    @SerializedName("iso")
    public String iso;

    @Expose
    @SerializedName("available_types")
    public List<String> available_types;
}
