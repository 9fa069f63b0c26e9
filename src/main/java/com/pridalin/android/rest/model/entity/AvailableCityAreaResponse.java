/*
 * Gson wrapper that reads the city area list from the "areas" key.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Answer of the city areas request. */
public class AvailableCityAreaResponse {
    /**
     * Stays null when the answer has no "areas" key, since no default list is set.
     */
    @Expose
    @SerializedName("areas")
    public List<AvailableCityArea> areas;
}
