package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the random number request of a corporate admin: the number offered. */
public class CorporateRandomNumberResponse {
    @Expose
    @SerializedName("random")
    public ShoppingItem random;
}
