package com.pridalin.android.model.entity.payment;

import com.google.gson.annotations.SerializedName;

/** What the shop charges first: the account's credit or the default card. */
public enum DefaultPaymentMethod {
    @SerializedName("account_credit")
    ACCOUNT_CREDIT,
    @SerializedName("credit_card")
    CREDIT_CARD
}
