package com.pridalin.android.controller;

/**
 * Analytics reporting parameters.
 */
public enum AnalyticsParameter {
    /**
     * Each value is the reported parameter key and matches the lowercase constant name.
     */
    PLAN_TYPE("plan_type"),
    VALUE("value"),
    CURRENCY("currency"),
    USER_PLAN_TYPE("user_plan_type"),
    USER_PLAN_PERIOD("user_plan_period"),
    CART_PLAN_TYPE("cart_plan_type"),
    CART_PLAN_PERIOD("cart_plan_period"),
    /**
     * PARAM_1 and PARAM_2 are generic slots, and this enum gives them no fixed meaning.
     */
    PARAM_1("param_1"),
    PARAM_2("param_2");

    private final String value;

    /**
     * Constructor.
     *
     * @param value the string value of the parameter.
     */
    AnalyticsParameter(String value) {
        this.value = value;
    }


    /**
     * Returns the string value to be used to report the parameter
     *
     * @return String the string value of the parameter.
     */
    public final String getValue() {
        return value;
    }
}
