package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the deposit confirmation request: the operation and the payment receipt to confirm. */
public class DepositConfirm {

    @Expose
    @SerializedName("op")
    public String op;

    @Expose
    @SerializedName("payment_receipt_id")
    public String paymentReceiptId;
}
