package com.pridalin.android.model.entity.payment;

/** Kinds of payment method, as the payment API spells them. */
public enum PaymentType {
    CreditCard("credit_card"),
    PayPal("paypal"),
    GooglePay("google_pay"),
    ApplePay("apple_pay"),
    UNKNOWN("unknown");

    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
