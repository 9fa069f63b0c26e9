package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of a plan refund: the refund item that goes into the cart of the new plan. */
public class RefundResponse {
    @Expose
    @SerializedName("id")
    public String id;
}
