package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the request that charges the user's credit for a cart. */
public class ChargeUserBody {
    @Expose
    @SerializedName("cart_id")
    public String cart_id;
}
