package com.pridalin.android.model.entity.payment;

/** Why the payment screen is opened; the value goes with the deposit as its description. */
public enum PaymentReason {
    AddCredit("add_credit"),
    ActivatePlan("activate_plan"),
    ChangePlan("change_plan");

    private final String value;

    PaymentReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
