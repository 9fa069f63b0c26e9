/*
 * Gson model of recent fax destinations, each held as a number and a timestamp string.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GET /accounts/recent_destinations; also cached as JSON in the preferences.
 */
public class RecentContacts {

    /**
     * Starts empty, so JSON without the key, fetched or cached, still yields a non-null list.
     */
    @Expose
    @SerializedName("recent_destinations")
    public List<RecentContact> recentDestinations = new ArrayList<>();

    public List<RecentContact> getRecentDestinations() {
        return recentDestinations;
    }

    /**
     * Static nested, so Gson can build it without an outer RecentContacts instance.
     */
    public static class RecentContact {
        @Expose
        public String number;
        @Expose
        public String timestamp;
    }
}
