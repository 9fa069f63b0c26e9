/*
 * Carries the Slack notice settings. equals and hashCode use all three strings, so an edited copy
 * differs from the loaded one when any of them changes.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Slack notices for received and sent faxes (a {@link SlackNotificationType} value each) and their channel. */
public class SlackNotificationSettings {

    /**
     * Holds the raw string, such as "off" from SlackNotificationType.OFF.getValue(), and not the
     * enum itself.
     */
    @Expose
    @SerializedName("receive_fax")
    public String receiveFax;

    @Expose
    @SerializedName("send_fax")
    public String sendFax;

    @Expose
    @SerializedName("target_channel")
    public String targetChannel;

    public String getReceiveFax() { return receiveFax; }
    public String getSendFax() { return sendFax; }
    public String getTargetChannel() { return targetChannel; }
    public void setTargetChannel(String targetChannel) { this.targetChannel = targetChannel; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlackNotificationSettings)) return false;
        SlackNotificationSettings that = (SlackNotificationSettings) o;
        // The strings compare by exact content and case, so a channel renamed only in case counts
        // as a change.
        return Objects.equals(receiveFax, that.receiveFax) && Objects.equals(sendFax, that.sendFax)
                && Objects.equals(targetChannel, that.targetChannel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiveFax, sendFax, targetChannel);
    }

    /**
     * OFF is the only value declared here, and any other value the server sends stays a plain
     * string in the fields.
     */
    public enum SlackNotificationType {
        OFF("off");

        private final String value;

        SlackNotificationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
