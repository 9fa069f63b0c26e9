package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** Config of a menu: the prompt (uploaded path, or the local file before upload) and the extensions by key. */
public class MenuConfig {

    @Expose
    @SerializedName("prompt")
    public String prompt;

    public String localPrompt;

    @Expose
    @SerializedName("extensions")
    public HashMap<String, Extension> extensions;
}
