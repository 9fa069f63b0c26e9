/*
 * Holds the send settings as Gson reads them and as the setters edit them. equals compares all six
 * fields, the primitives with == and the objects through Objects.equals, and hashCode hashes the
 * same six, so equal settings hash alike.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.archive.fax.FaxOptions;
import com.pridalin.android.model.entity.archive.fax.FaxRetry;

import java.util.Objects;

/**
 * The user's defaults for sending: resolution, enhancement, retries, receiver notice and the
 * telefax announcement. Compared by value against a copy to find unsaved changes.
 */
public class SendFaxSetting {

    /**
     * Kept as the raw string the server sends, and a null value compares equal only to null.
     */
    @Expose
    @SerializedName("default_resolution")
    public String defaultResolution;

    /**
     * A primitive flag reads false when the JSON leaves it out, so a missing key and an explicit
     * false look the same here.
     */
    @Expose
    @SerializedName("should_enhance")
    public boolean should_enhance;

    @Expose
    @SerializedName("notify_receiver")
    public boolean notify_receiver;

    @Expose
    @SerializedName("partially_sent_retry")
    public boolean partiallySentRetry;

    /**
     * retry and options are compared through their own equals methods, and two nulls count as
     * equal.
     */
    @Expose
    @SerializedName("retry")
    public FaxRetry retry;

    @Expose
    @SerializedName("options")
    public FaxOptions options;

    public String getDefaultResolution() { return defaultResolution; }
    public void setDefaultResolution(String defaultResolution) { this.defaultResolution = defaultResolution; }
    public boolean isShould_enhance() { return should_enhance; }
    public void setShould_enhance(boolean should_enhance) { this.should_enhance = should_enhance; }
    public boolean isNotify_receiver() { return notify_receiver; }
    public void setNotify_receiver(boolean notify_receiver) { this.notify_receiver = notify_receiver; }
    public boolean isPartiallySentRetry() { return partiallySentRetry; }
    public void setPartiallySentRetry(boolean partiallySentRetry) { this.partiallySentRetry = partiallySentRetry; }
    public FaxRetry getRetry() { return retry; }
    public void setRetry(FaxRetry retry) { this.retry = retry; }
    public FaxOptions getOptions() { return options; }
    public void setOptions(FaxOptions options) { this.options = options; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendFaxSetting)) return false;
        SendFaxSetting that = (SendFaxSetting) o;
        // The boolean checks run first, so a differing flag returns before any object is compared.
        return should_enhance == that.should_enhance && notify_receiver == that.notify_receiver
                && partiallySentRetry == that.partiallySentRetry
                && Objects.equals(defaultResolution, that.defaultResolution)
                && Objects.equals(retry, that.retry) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the three booleans and combines every field's hashCode, with null
        // giving 0.
        return Objects.hash(defaultResolution, should_enhance, notify_receiver, partiallySentRetry, retry, options);
    }
}
