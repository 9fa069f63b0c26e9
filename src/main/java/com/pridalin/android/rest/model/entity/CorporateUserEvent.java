/*
 * Gson body of a corporate account operation. The op field names the operation, and company_name
 * and number carry its data.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

/**
 * Body of PATCH /corporate/users: an operation on the corporate account.
 */
public class CorporateUserEvent {

    /**
     * A plain string on the wire. Its values are those of CorporateUserEventOperation.getValue(),
     * e.g. "change_to_admin".
     */
    @Expose
    public String op;

    @Expose
    public String company_name;

    @Expose
    public String number;

    /**
     * Each constant holds the lowercase string the server expects, and getValue returns it.
     */
    public enum CorporateUserEventOperation {
        CHANGE_TO_ADMIN("change_to_admin"),
        SET_DEFAULT_NUMBER("set_default_number");

        private final String value;

        CorporateUserEventOperation(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
