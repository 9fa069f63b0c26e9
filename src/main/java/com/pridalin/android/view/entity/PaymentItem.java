package com.pridalin.android.view.entity;

import java.util.Date;

/** One payment (deposit) of the payment history. */
public class PaymentItem {

    public String remoteId;
    public Date date;
    public double amount;
    public String currency;
}
