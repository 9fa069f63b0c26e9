package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An application of a menu: its type (an AppTypeContract value) and its config. */
public class Extension extends Application {

    @Expose
    @SerializedName("config")
    public ExtensionConfig config;
}
