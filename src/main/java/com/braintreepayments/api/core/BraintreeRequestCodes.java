/*
 * Gives each payment flow a fixed integer request code, read back through getRequestCode; all
 * seven codes are distinct.
 */
package com.braintreepayments.api.core;

public enum BraintreeRequestCodes {
    THREE_D_SECURE(13487),
    VENMO(13488),
    PAYPAL(13591),
    VISA_CHECKOUT(13592),
    GOOGLE_PAY(13593),
    LOCAL_PAYMENT(13596),
    SEPA_DEBIT(13597),
    ;

    private final int requestCode;

    BraintreeRequestCodes(int requestCode) {
        this.requestCode = requestCode;
    }


    public final int getRequestCode() {
        return requestCode;
    }
}
