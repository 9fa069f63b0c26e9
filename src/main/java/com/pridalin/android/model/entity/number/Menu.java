package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A voice menu application: its prompt and its extensions by key. */
public class Menu extends Application {

    @Expose
    @SerializedName("config")
    public MenuConfig config;
}
