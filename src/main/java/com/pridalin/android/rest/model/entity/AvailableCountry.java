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

    /** True when this provider is the country's default one. */
    @Expose
    @SerializedName("is_default_provider")
    public boolean is_default_provider;

    /** What buying a number there needs (value "bundle": a regulatory bundle for endUserTypes). */
    @Expose
    @SerializedName("requirements")
    public List<CountryRequirement> requirements;

    public static class CountryRequirement {
        @Expose
        @SerializedName("value")
        public String value;

        @Expose
        @SerializedName("end_user_types")
        public List<String> endUserTypes;
    }
}
