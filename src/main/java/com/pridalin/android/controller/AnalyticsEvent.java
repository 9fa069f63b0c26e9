package com.pridalin.android.controller;

/**
 * Analytics reporting events.
 */
public enum AnalyticsEvent {
    /**
     * Each value is the name sent when reporting, so renaming a string changes the reported event,
     * not just the code.
     */
    SIGN_UP("sign_up"),
    PHONE_VERIFICATION("phone_verification"),
    FIRST_TRANSACTION("first_transaction"),
    FAX_SUBMISSION("fax_submission"),
    PLAN_CANCELLATION("plan_cancellation"),
    /**
     * The reported string is "scanned_with_scanplus", with no underscore inside "scanplus".
     */
    SCANNED_WITH_SCAN_PLUS("scanned_with_scanplus"),
    CART_INITIALISATION("cart_initialisation"),
    CART_DISMISS("cart_dismiss"),
    CART_PURCHASE_INITIATED("cart_purchase_initiated"),
    CART_PAYMENT_METHOD_SELECTED("cart_payment_method_selected"),
    CART_PURCHASE_SUCCESS("cart_purchase_success"),
    CART_PURCHASE_FAILED("cart_purchase_failed"),
    CART_MODIFY_NUMBER("cart_modify_number"),
    CART_CONTINUE_FREE("cart_continue_free"),
    CART_IAP_ABANDONED("cart_iap_abandoned"),
    CART_SUBMIT_REG_DOCUMENTS("cart_submit_reg_documents"),
    CART_ENTER_ADDRESS("cart_enter_address"),
    AD_CAMPAIGN_SIGN_UP("ad_campaign_sign_up"),
    AD_CAMPAIGN_CHECKOUT("ad_campaign_checkout"),
    AD_CAMPAIGN_FIRST_PURCHASE("ad_campaign_first_purchase");

    private final String value;

    /**
     * Constructor.
     *
     * @param value the string value of the event.
     */
    AnalyticsEvent(String value) {
        this.value = value;
    }

    /**
     * Returns the string value to be used to report the event
     *
     * @return String the string value of the event.
     */
    public final String getValue() {
        return value;
    }
}
