package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a deposit still needs before it completes, e.g. the card holder's authentication of the
 * payment intent whose client secret it carries.
 */
public class DepositNextAction {

    @Expose
    @SerializedName("action")
    public String action;

    @Expose
    @SerializedName("payment_intent_client_secret")
    public String paymentIntentClientSecret;

    public enum depositNextActionType {
        REQUIRE_AUTHENTICATION("requires_authentication");

        private final String value;

        depositNextActionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
