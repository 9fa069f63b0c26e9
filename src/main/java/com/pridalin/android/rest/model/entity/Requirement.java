package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.rest.model.entity.adressVerification.v2.AddressVerificationV2Method;

import java.util.List;

/**
 * One thing a number purchase needs in a country: a plan restriction, or an address
 * verification (v2) for the given end-user types ("individual", "business").
 */
public class Requirement {

    @Expose
    @SerializedName("type")
    private Type type;

    @Expose
    @SerializedName("end_user_types")
    private List<String> endUserTypes;

    /** The address verification it asks for: "bundle" or "address". */
    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }

    /** How an address verification is done: "none", "address" or "bundle". */
    @Expose
    @SerializedName("method")
    private String method;

    public Type getType() {
        return type;
    }

    public List<String> getEndUserTypes() {
        return endUserTypes;
    }

    public List<String> getEndUserType() {
        return endUserTypes;
    }

    /** The method as its constant; NONE when the server names none or one not known here. */
    public AddressVerificationV2Method getMethod() {
        for (AddressVerificationV2Method value : AddressVerificationV2Method.values()) {
            if (value.getValue().equals(method)) {
                return value;
            }
        }
        return AddressVerificationV2Method.NONE;
    }

    public enum Type {
        @SerializedName("plan_restriction")
        PLAN_RESTRICTION("plan_restriction"),
        @SerializedName("plan_restriction_number_type")
        PLAN_RESTRICTION_NUMBER_TYPE("plan_restriction_number_type"),
        @SerializedName("address_verification")
        ADDRESS_VERIFICATION("address_verification"),
        @SerializedName("address_verification_v2")
        ADDRESS_VERIFICATION_V2("address_verification_v2");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
