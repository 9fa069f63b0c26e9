/*
 * Maps the credit response to fields by their JSON names, and reads the nested details object into
 * Details.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** GET /current_credit?include_details=true: the user's credit, its currency and payment details. */
public class Credit {

    /**
     * Stays 0 when the response lacks credit, since Gson leaves an unset primitive at its default.
     */
    @Expose
    @SerializedName("credit")
    public float credit;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("details")
    public Details details;

    public static class Details {
        @Expose
        @SerializedName("first_payment_date")
        public String firstPaymentDate;

        public String getFirstPaymentDate() { return firstPaymentDate; }
    }
}
