package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of PATCH /plans/{plan_id}/numbers/{number}: cancels the number (or takes it back). */
public class CancelFaxNumberRequest {

    @Expose
    @SerializedName("is_canceled")
    public boolean isCanceled;
}
