/*
 * The Gson body of a credit deposit: the payment method's token, the token of the chosen credit
 * amount and the provider name in via.
 */
package com.pridalin.android.model.entity.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of a credit deposit paid through Stripe. */
public class StripeBody {

    @Expose
    @SerializedName("payment_token")
    public String payment_token;

    @Expose
    @SerializedName("credit_amount_token")
    public String credit_amount_token;

    @Expose
    @SerializedName("via")
    public String via;
}
