package com.pridalin.android.model.entity.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved payment method of the user: a card (last digits, brand, expiry), a wallet card
 * (tokenization_method names the wallet) or a PayPal account (email).
 */
public class PaymentMethod {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("default")
    public String defaultPayment;

    @Expose
    @SerializedName("last4")
    public String last4;

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("exp_month")
    public Integer exp_month;

    @Expose
    @SerializedName("exp_year")
    public Integer exp_year;

    @Expose
    @SerializedName("tokenization_method")
    public String tokenization_method;

    @Expose
    @SerializedName("email")
    public String email;

    /** Whether this is the account's default method; set by PaymentListHelper.markDefaultPaymentMethod. */
    public transient boolean isDefault;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
