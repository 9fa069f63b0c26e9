package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One timed route of a number: the application calls go to. */
public class Route {

    @Expose
    @SerializedName("destination")
    public String destination;
}
