package com.pridalin.android.view.entity;

import java.util.ArrayList;

/** A page of the payment history. */
public class PaymentContainer {

    public ArrayList<PaymentItem> items = new ArrayList<>();
}
