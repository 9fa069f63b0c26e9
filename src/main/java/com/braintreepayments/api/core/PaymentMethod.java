/*
 * Contract for a payment method that has a settable source string and serializes to a JSONObject,
 * possibly throwing JSONException.
 */
package com.braintreepayments.api.core;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public interface PaymentMethod {

    String getSource();

    JSONObject toJson() throws JSONException;

    void setSource(String source);
}
