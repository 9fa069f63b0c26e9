package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Spam verdict of a received fax: the filter's score and whether the user or the system marked
 * it as spam.
 */
public class Spam {

    @Expose
    @SerializedName("score")
    public float score;

    @Expose
    @SerializedName("user_spam")
    public boolean userSpam;

    @Expose
    @SerializedName("system_spam")
    public boolean systemSpam;

    public float getScore() {
        return score;
    }

    public boolean isUserSpam() {
        return userSpam;
    }

    public boolean isSystemSpam() {
        return systemSpam;
    }
}
