/*
 * Gson maps count and delay as primitive ints, so a missing key reads as 0. Equality and hash
 * cover both fields.
 */
package com.pridalin.android.model.entity.archive.fax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** How often a failed fax is retried, and the delay between tries (minutes). */
public class FaxRetry {

    @Expose
    @SerializedName("count")
    public int count;

    @Expose
    @SerializedName("delay")
    public int delay;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getDelay() { return delay; }
    public void setDelay(int delay) { this.delay = delay; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FaxRetry)) return false;
        FaxRetry that = (FaxRetry) o;
        // Plain == suffices for primitives: count 3 with delay 5 equals another 3/5, but not 3/10.
        return count == that.count && delay == that.delay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, delay);
    }
}
