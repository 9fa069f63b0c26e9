package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of POST /number/assign_bundle: the id of the assignment. */
public class AssignBundleResponse {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() { return id; }
}
