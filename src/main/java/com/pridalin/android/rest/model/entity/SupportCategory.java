package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Category of a support request.
 */
public enum SupportCategory {
    @SerializedName("feedback")
    FEEDBACK
}
