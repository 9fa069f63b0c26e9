package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GET /accounts/recent_destinations; also cached as JSON in the preferences.
 */
public class RecentContacts {

    @SerializedName("recent_destinations")
    public List<RecentContact> recentDestinations = new ArrayList<>();

    public List<RecentContact> getRecentDestinations() {
        return recentDestinations;
    }

    public static class RecentContact {
        public String number;
        public String timestamp;
    }
}
