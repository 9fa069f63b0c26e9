package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GET /available_countries: the countries where numbers are on sale. */
public class AvailableCountryResponse {

    @Expose
    @SerializedName("countries")
    public List<AvailableCountry> countries;

    /** Base prices, kept as the server sends them. */
    @Expose
    @SerializedName("base_prices")
    public Object base_prices;
}
