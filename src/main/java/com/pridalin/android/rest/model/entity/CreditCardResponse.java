package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the add card request: the new payment method's id. */
public class CreditCardResponse {
    @Expose
    @SerializedName("payment_method_id")
    public String payment_method_id;
}
