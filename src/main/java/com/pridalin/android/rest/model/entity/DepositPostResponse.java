package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.DepositNextAction;

/**
 * Answer of a deposit (credit purchase): its id, amount, currency and status ("succeeded", or
 * "requires_action" with the next action the payment needs).
 */
public class DepositPostResponse {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("next_action")
    public DepositNextAction nextAction;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }

    public DepositNextAction getNextAction() {
        return nextAction;
    }
}
