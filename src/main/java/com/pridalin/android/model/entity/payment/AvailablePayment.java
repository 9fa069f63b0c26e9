package com.pridalin.android.model.entity.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A credit amount that can be bought: its price, currency, shop token and payment merchant. */
public class AvailablePayment {

    @Expose
    @SerializedName("amount")
    private float amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("merchant")
    private Merchant merchant;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    /** The payment provider that charges this amount, e.g. "stripe". */
    public static class Merchant {

        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
