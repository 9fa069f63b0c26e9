package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A corporate member a number is assigned to. */
public class AssignedUserData {

    @Expose
    @SerializedName("uid")
    public String uid;
}
