package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Answer of a cart charge: the numbers bought (ordered number to the number assigned) and, when
 * an ordered number was no longer free, the numbers given instead.
 */
public class ChargeCartResponse {

    @Expose
    @SerializedName("purchased_numbers")
    public Map<String, String> purchasedNumbers;

    @Expose
    @SerializedName("substituted_numbers")
    public List<String> substitutedNumbers;
}
