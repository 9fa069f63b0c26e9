/*
 * Gson wrapper that reads the user's plans from the "plans" key.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.pridalin.android.model.entity.plan.Plan;

import java.util.List;

/** Answer of the user's plans request. */
public class PlansResponse {
    /**
     * Null when the key is missing, because no default list is set.
     */
    @Expose
    @SerializedName("plans")
    public List<Plan> plans;
}
