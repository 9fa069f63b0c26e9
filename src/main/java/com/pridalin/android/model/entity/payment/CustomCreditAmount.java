package com.pridalin.android.model.entity.payment;

/** A credit amount the user typed in instead of picking one of the offered amounts. */
public final class CustomCreditAmount {

    private CustomCreditAmount() {
    }

    /** The amount to charge: the typed amount rounded up to whole cents, e.g. 4.321 gives 4.33. */
    public static float amountToCharge(float amount) {
        return (float) Math.ceil(Math.round(amount * 10000f) / 100f) / 100f;
    }
}
