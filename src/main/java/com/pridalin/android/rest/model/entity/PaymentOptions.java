/*
 * Gson model of the payment options. It holds the default payment method, read from the
 * "default_method" key, behind a getter and setter.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.payment.DefaultPaymentMethod;

/** The user's payment options: which method is charged first. */
public class PaymentOptions {
    /**
     * Private, so callers go through the accessors, while Gson sets the field by reflection.
     */
    @Expose
    @SerializedName("default_method")
    private DefaultPaymentMethod defaultMethod;

    public DefaultPaymentMethod getDefaultMethod() {
        return defaultMethod;
    }

    public void setDefaultMethod(DefaultPaymentMethod defaultMethod) {
        this.defaultMethod = defaultMethod;
    }
}
