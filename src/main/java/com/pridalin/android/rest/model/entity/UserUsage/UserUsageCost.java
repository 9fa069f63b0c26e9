package com.pridalin.android.rest.model.entity.UserUsage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An amount of money in a currency. */
public class UserUsageCost {

    @Expose
    @SerializedName("amount")
    public float amount;

    @Expose
    @SerializedName("currency")
    public String currency;
}
