/*
 * Holds error code strings that callers compare against server errors.
 */
package com.pridalin.android.rest.model.entity;

/**
 * Error codes (the "reason" of a REST error body, or the message of a GraphQL error) that the app
 * reacts to, plus the app's own codes for a missing connection and an unexpected failure.
 */
public final class ErrorContract {

    /**
     * Static final String fields with literal initializers are compile-time constants, so callers
     * inline them. Changing a value means recompiling every user.
     */
    public static final String ACCOUNT_IS_DISABLED_BY_ADMIN = "account_is_disabled_by_admin";
    public static final String ADD_NUMBER_ERROR = "add_number_error";
    public static final String ADVANCED_SECURITY_IS_ENABLED = "advanced_security_is_enabled";
    public static final String CART_DOES_NOT_EXIST = "cart_does_not_exist";
    /**
     * The same code in upper case. String comparison is case-sensitive, so this form does not
     * match the lowercase one. The trailing underscore keeps the two constant names distinct.
     */
    public static final String CART_DOES_NOT_EXIST_ = "CART_DOES_NOT_EXIST";
    public static final String CHARGE_ERROR = "charge_error";
    public static final String CORPORATE_MEMBER_HAS_NOT_SIGNED_UP = "corporate_member_has_not_signed_up";
    public static final String EMAIL_VERIFICATION_CODE_NOT_FOUND = "email_verification_code_not_found";
    public static final String EMAIL_VERIFICATION_EMAIL_ALREADY_REGISTERED = "email_verification_email_already_registered";
    public static final String EMAIL_VERIFICATION_INVALID_CODE = "email_verification_invalid_code";
    public static final String EMAIL_VERIFICATION_TOKEN_NOT_FOUND = "email_verification_token_not_found";
    public static final String EMAIL_VERIFICATION_TOO_MANY_ATTEMPTS = "email_verification_too_many_attempts";
    public static final String GENERAL_ERROR = "general_error";
    public static final String INVALID_CERTIFICATE = "invalid_certificate";
    /**
     * A code of the app itself, not one sent by the server.
     */
    public static final String NO_INTERNET_CONNECTION = "no_internet_connection";
    public static final String OUTBOX_IS_NOT_EMPTY = "outbox_is_not_empty";
    public static final String PLAN_MEMBERS_LIMIT_REACHED = "plan_members_limit_reached";
    public static final String PURCHASE_CONFIG_ERROR = "purchase_config_error";
    public static final String PURCHASE_ERROR = "purchase_error";
    public static final String RECHARGE_ERROR_CREDIT_CARD_CHARGE_FAILED = "recharge_error_credit_card_charge_failed";
    public static final String RECHARGE_ERROR_INSUFFICIENT_CREDIT = "recharge_error_insufficient_credit";
    public static final String VALIDATION_ERROR_ALREADY_REGISTERED = "validation_error_already_registered";
    public static final String VALIDATION_ERROR_ALREADY_REQUESTED = "validation_error_already_requested";

    /**
     * Private and empty, so the class cannot be instantiated and is used only through its static
     * constants.
     */
    private ErrorContract() {
    }
}
