package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the cross-app token request (e.g. to open a document in Sign.Plus). */
public class CrossAppMetadataResponse {
    @Expose
    @SerializedName("token")
    public String token;
}
