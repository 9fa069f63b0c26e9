package com.pridalin.android.model.entity.payment;

/** The payment provider that tokenized a payment method. */
public enum PaymentVia {
    Stripe("stripe"),
    BrainTree("braintree");

    private final String value;

    PaymentVia(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
