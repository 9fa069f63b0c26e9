package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A country where fax numbers are on sale, and the number types it offers. */
public class AvailableCountry {

    @Expose
    @SerializedName("iso")
    public String iso;

    @Expose
    @SerializedName("available_types")
    public List<String> available_types;

    @Expose
    @SerializedName("name")
    public String name;

    /** True when this provider is the country's default one. */
    @Expose
    @SerializedName("is_default_provider")
    public boolean is_default_provider;

    /** The calling code. */
    @Expose
    @SerializedName("country_code")
    public String country_code;

    @Expose
    @SerializedName("min_monthly_price")
    public double min_monthly_price;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("requirements")
    public List<Requirement> requirements = new ArrayList<>();

    @Expose
    @SerializedName("number_types")
    public List<NumberType> number_types = new ArrayList<>();

    /** Number types offered when an existing number is changed; may be absent. */
    @Expose
    @SerializedName("change_number_types")
    public List<NumberType> change_number_types;

    /** A number type on sale and its lowest monthly price. */
    public static class NumberType {
        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("min_price")
        public String min_price;
    }
}
