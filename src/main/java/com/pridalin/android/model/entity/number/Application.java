package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An application a number routes calls to (a menu or one of its extensions): id and type. */
public class Application {

    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    @SerializedName("type")
    public String type;
}
