/*
 * Equality runs by value through both nested settings, so two copies that were loaded and edited
 * separately compare equal when every notice flag, address list and Slack field matches. equals
 * and hashCode use the same fields, so equal settings also hash alike and the class works as a
 * hash key.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Where fax notifications go: e-mail (with extra addresses) and Slack. Body of PATCH
 * /notifications; compared by value with the loaded copy to skip saving unchanged settings.
 */
public class NotificationsSettings {

    @Expose
    @SerializedName("email")
    public EmailNotifications emailNotifications;

    @Expose
    @SerializedName("slack")
    public SlackNotificationSettings slack;

    public EmailNotifications getEmailNotifications() { return emailNotifications; }
    public SlackNotificationSettings getSlack() { return slack; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses, and a null argument fails it and returns false.
        if (!(o instanceof NotificationsSettings)) return false;
        NotificationsSettings that = (NotificationsSettings) o;
        // Objects.equals counts two null members as equal, so two settings that both lack a Slack
        // section still match.
        return Objects.equals(emailNotifications, that.emailNotifications) && Objects.equals(slack, that.slack);
    }

    @Override
    public int hashCode() {
        return Objects.hash(emailNotifications, slack);
    }

    /** E-mail notices for received and sent faxes, and the addresses they go to. */
    public static class EmailNotifications {
        @Expose
        @SerializedName("receive_fax")
        public Boolean receive_fax;

        @Expose
        @SerializedName("send_fax")
        public Boolean send_fax;

        @Expose
        @SerializedName("addresses")
        public List<String> addresses;

        public void setReceive_fax(Boolean receive_fax) { this.receive_fax = receive_fax; }
        public void setSend_fax(Boolean send_fax) { this.send_fax = send_fax; }
        public void setAddresses(List<String> addresses) { this.addresses = addresses; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EmailNotifications)) return false;
            EmailNotifications that = (EmailNotifications) o;
            // The address lists compare element by element in order, so the same addresses in
            // another order count as a change.
            return Objects.equals(receive_fax, that.receive_fax) && Objects.equals(send_fax, that.send_fax)
                    && Objects.equals(addresses, that.addresses);
        }

        @Override
        public int hashCode() {
            return Objects.hash(receive_fax, send_fax, addresses);
        }
    }
}
