package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of POST /number/assign_bundle: the address bundle to assign to a number. */
public class AssignBundleNumberBody {

    @Expose
    @SerializedName("bundle_id")
    public String bundleId;

    @Expose
    @SerializedName("number_id")
    public String numberId;
}
