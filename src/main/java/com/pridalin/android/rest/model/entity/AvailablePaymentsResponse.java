/*
 * Gson wrapper that reads the buyable credit amounts from the "amounts" key.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.pridalin.android.model.entity.payment.AvailablePayment;

import java.util.List;

/** Answer of the available credit amounts request. */
public class AvailablePaymentsResponse {
    /**
     * Null, not empty, when the key is missing, because no default list is set.
     */
    @Expose
    @SerializedName("amounts")
    public List<AvailablePayment> amounts;
}
