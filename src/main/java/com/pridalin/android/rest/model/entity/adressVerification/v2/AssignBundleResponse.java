package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of POST /number/assign_bundle: the id of the assignment. */
public class AssignBundleResponse {

    @Expose
    @SerializedName("id")
    private String id;

    public AssignBundleResponse() {
    }

    /** A ready-made answer carrying this id, for a bundle choice that needs no server call. */
    public AssignBundleResponse(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
