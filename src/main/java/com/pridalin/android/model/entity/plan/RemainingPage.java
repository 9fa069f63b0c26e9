package com.pridalin.android.model.entity.plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** GET /plans/{plan_id}/credit_details: the pages left in the plan's period. */
public class RemainingPage {

    @Expose
    @SerializedName("remaining_pages")
    public long remaining_pages;

    public long getRemaining_pages() { return remaining_pages; }
}
