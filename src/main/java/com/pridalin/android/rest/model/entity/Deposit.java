package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One deposit (payment) of the user, an entry of GET /deposit. */
public class Deposit {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("currency")
    public String currency;

    /** When it was paid ("yyyy-MM-dd HH:mm:ss", UTC). */
    @Expose
    @SerializedName("date")
    public String date;
}
