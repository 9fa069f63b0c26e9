/*
 * Gson builds each instance from JSON. UserUsageProvider keeps a map of these, keyed by month
 * ("yyyy-MM"), as one JSON string in the app's preferences and reads it back with the same map
 * type.
 */
package com.pridalin.android.rest.model.entity.UserUsage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The user's costs of one month: number fees, custom and golden number prices, fax and SMS costs. */
public class UserUsage {

    /**
     * Each category is a list of amounts, each with its own currency. A category that the JSON
     * leaves out stays null rather than empty, so readers must check for null.
     */
    @Expose
    @SerializedName("new_monthly_fee")
    public List<UserUsageCost> new_monthly_fee;

    @Expose
    @SerializedName("recharge_monthly_fee")
    public List<UserUsageCost> recharge_monthly_fee;

    @Expose
    @SerializedName("custom_price")
    public List<UserUsageCost> custom_price;

    @Expose
    @SerializedName("golden_price")
    public List<UserUsageCost> golden_price;

    @Expose
    @SerializedName("incoming_cost")
    public List<UserUsageCost> incoming_cost;

    @Expose
    @SerializedName("outgoing_cost")
    public List<UserUsageCost> outgoing_cost;

    @Expose
    @SerializedName("sms_cost")
    public List<UserUsageCost> sms_cost;
}
