package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user's settings: sending defaults, e-mail to fax and the caller id name. */
public class UserSettings {

    @Expose
    @SerializedName("send_fax")
    public SendFaxSetting send_fax_setting;

    @Expose
    @SerializedName("email_to_fax")
    public EmailToFax emailToFax;

    @Expose
    @SerializedName("caller_id_name")
    public String caller_id_name;

    public SendFaxSetting getSend_fax_setting() { return send_fax_setting; }
    public EmailToFax getEmailToFax() { return emailToFax; }
    public void setCaller_id_name(String caller_id_name) { this.caller_id_name = caller_id_name; }

    /** E-mail to fax: on or off, and whether the e-mail's text is left out of the fax. */
    public static class EmailToFax {
        @Expose
        @SerializedName("enabled")
        public boolean enabled;

        @Expose
        @SerializedName("ignore_email_content")
        public boolean ignoreEmailContent;

        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }
        public boolean isIgnoreEmailContent() { return ignoreEmailContent; }
        public void setIgnoreEmailContent(boolean ignoreEmailContent) { this.ignoreEmailContent = ignoreEmailContent; }
    }
}
