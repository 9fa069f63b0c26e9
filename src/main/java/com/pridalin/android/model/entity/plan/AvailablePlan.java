package com.pridalin.android.model.entity.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plan the user can buy: its tier (plan_type), billing period (duration and duration_unit,
 * "month", "year" or "infinite" for the free plan), price and the store's purchase id.
 */
public class AvailablePlan {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("purchase_id")
    public String purchase_id;

    @Expose
    @SerializedName("plan_type")
    public String plan_type;

    @Expose
    @SerializedName("duration")
    public int duration;

    @Expose
    @SerializedName("duration_unit")
    public String duration_unit;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("extra_rate")
    public float extra_rate;

    @Expose
    @SerializedName("pages")
    public int pages;

    @Expose
    @SerializedName("has_phone_number")
    public boolean has_phone_number;
}
