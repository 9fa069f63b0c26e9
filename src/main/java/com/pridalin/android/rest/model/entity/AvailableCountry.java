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

    /** What buying a number there needs (a plan, or a regulatory "bundle" for end-user types). */
    @Expose
    @SerializedName("requirements")
    public List<Requirement> requirements;
}
