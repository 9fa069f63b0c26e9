/*
 * Mirrors the nested JSON of the customer info response as a chain of objects: settings, then
 * security, then advanced security. Each level is null when its key is absent, so a reader needs a
 * null check at every step from settings down to advancedSecurity.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** GET /accounts/v2/customer_info/{cid}: the customer's data and security settings. */
public class CustomerInfo {

    @Expose
    @SerializedName("customer_data")
    public CustomerData customerData;

    @Expose
    @SerializedName("settings")
    public Settings settings;

    public CustomerData getCustomerData() { return customerData; }
    public Settings getSettings() { return settings; }

    /**
     * save_history keeps the JSON key as its Java name, with matching accessors, and reads false
     * when the key is absent.
     */
    public static class CustomerData {
        @Expose
        @SerializedName("save_history")
        public boolean save_history;

        public boolean isSave_history() { return save_history; }
        public void setSave_history(boolean save_history) { this.save_history = save_history; }
    }

    public static class Settings {
        @Expose
        @SerializedName("security")
        public Security security;

        public Security getSecurity() { return security; }
    }

    public static class Security {
        @Expose
        @SerializedName("advanced_security")
        public AdvancedSecurity advancedSecurity;

        public AdvancedSecurity getAdvancedSecurity() { return advancedSecurity; }
    }

    /** Advanced security (HIPAA): on or off, and whether a business associate agreement is signed. */
    public static class AdvancedSecurity {
        /**
         * Both flags read false when the server leaves them out.
         */
        @Expose
        @SerializedName("enabled")
        public boolean enabled;

        @Expose
        @SerializedName("baa_signed")
        public boolean baaSigned;

        public boolean isEnabled() { return enabled; }
        public boolean isBaaSigned() { return baaSigned; }
    }
}
