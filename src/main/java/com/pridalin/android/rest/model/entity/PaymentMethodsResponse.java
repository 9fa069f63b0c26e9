package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.payment.PaymentMethod;

import java.util.List;

/** The user's saved payment methods and the id of the default one. */
public class PaymentMethodsResponse {

    @Expose
    @SerializedName("payment_methods")
    public List<PaymentMethod> payment_methods;

    @Expose
    @SerializedName("default_source")
    public String default_source;
}
