/*
 * Gson-mapped wrapper holding the announcement settings under the JSON key "data". Equality and
 * hash both go through that one object, so the two stay consistent.
 */
package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** The telefax announcement of a fax: its voice settings. */
public class FaxAnnouncement {

    @Expose
    @SerializedName("data")
    public FaxAnnouncementData data;

    public FaxAnnouncementData getData() { return data; }
    public void setData(FaxAnnouncementData data) { this.data = data; }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FaxAnnouncement && Objects.equals(data, ((FaxAnnouncement) o).data));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null data, which matches equals treating two null-data
        // wrappers as equal.
        return Objects.hashCode(data);
    }
}
