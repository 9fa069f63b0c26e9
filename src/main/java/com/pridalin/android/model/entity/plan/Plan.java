package com.pridalin.android.model.entity.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import plus.fax.android.type.SubscriptionManagerType;

/**
 * A plan of the user as the legacy e-shop returns it (GET /plans, PATCH /plans/{plan_id}). The
 * unexposed fields come from the GraphQL subscription that GraphQLPlanBridge matches to it.
 */
public class Plan {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("plan_type")
    public String plan_type;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("duration_unit")
    public String durationUnit;

    @Expose
    @SerializedName("expiration_date")
    public String expiration_date;

    @Expose
    @SerializedName("deletion_date")
    public String deletion_date;

    @Expose
    @SerializedName("page_reset_date")
    public String page_reset_date;

    @Expose
    @SerializedName("is_canceled")
    public boolean is_canceled;

    @Expose
    @SerializedName("purchase_price")
    public Float purchase_price;

    @Expose
    @SerializedName("total_pages")
    public Integer total_pages;

    @Expose
    @SerializedName("numbers")
    public String[] numbers;

    @Expose
    @SerializedName("numbers_data")
    public Map<String, NumberData> numbers_data;

    /** The old e-shop's purchase id of the plan (e.g. "basic-1-month-usd"). */
    @Expose
    @SerializedName("purchase_id")
    public String purchase_id;


    public String subscriptionId;
    public SubscriptionManagerType subscriptionManagerType;
    public String externalId;
    public Boolean isHighVolume;
    public String reloadPeriod;
    public String subscriptionItemId;
    public String planMarketingName;
    public String shopItemId;
    /** The Date header of the response the plans came in. */
    public String headerDate;

    public String getCurrency() { return currency; }
    public String getDurationUnit() { return durationUnit; }

    /** Plan data of one number of the plan. */
    public static class NumberData {
        @Expose
        @SerializedName("expiration_date")
        public String expiration_date;

        @Expose
        @SerializedName("is_canceled")
        public boolean is_canceled;
    }
}
