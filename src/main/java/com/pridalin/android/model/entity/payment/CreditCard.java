package com.pridalin.android.model.entity.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body that adds a card to the user's payment methods: the provider's card token and its type. */
public class CreditCard {

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("type")
    public String type;
}
