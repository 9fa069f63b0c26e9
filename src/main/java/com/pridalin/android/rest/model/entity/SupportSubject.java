package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Subject of a support request; passed between screens as a Serializable extra.
 */
public enum SupportSubject {
    @SerializedName("low_rating")
    LOW_RATING,
    @SerializedName("sales")
    SALES,
    @SerializedName("account_blocked")
    ACCOUNT_BLOCKED,
    @SerializedName("other")
    OTHER
}
