/*
 * Gson maps the "announcement" object. equals and hashCode delegate to it, so two options with
 * equal announcements, or both with null, are equal.
 */
package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Options of a sent fax; so far the telefax announcement played to the receiver. */
public class FaxOptions {

    @Expose
    @SerializedName("announcement")
    public FaxAnnouncement announcement;

    public FaxAnnouncement getAnnouncement() { return announcement; }
    public void setAnnouncement(FaxAnnouncement announcement) { this.announcement = announcement; }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FaxOptions && Objects.equals(announcement, ((FaxOptions) o).announcement));
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null announcement, consistent with equals.
        return Objects.hashCode(announcement);
    }
}
