/*
 * Gson model of an e-shop cart holding its id, currency, total and items. The items are split into
 * four ShoppingItem lists by kind: plan, random, custom and golden.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A cart of the legacy e-shop (GET /recharge/{plan_id}/cart): its items by kind and the total. */
public class Cart {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * A float, so the total is held only to float precision.
     */
    @Expose
    @SerializedName("total_amount")
    public float total_amount;

    @Expose
    @SerializedName("items")
    public Items items;

    /**
     * Each kind list stays null when the cart's items object has no key for that kind.
     */
    public static class Items {
        @Expose
        @SerializedName("plan")
        public List<ShoppingItem> plan;

        @Expose
        @SerializedName("random")
        public List<ShoppingItem> random;

        @Expose
        @SerializedName("custom")
        public List<ShoppingItem> custom;

        @Expose
        @SerializedName("golden")
        public List<ShoppingItem> golden;
    }
}
