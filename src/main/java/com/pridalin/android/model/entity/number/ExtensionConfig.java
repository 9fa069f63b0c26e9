package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Config of an extension: the forward number, the announcement prompt (uploaded path, and the
 * local file while not uploaded yet) and where its notices go.
 */
public class ExtensionConfig {

    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;

    @Expose
    @SerializedName("prompt")
    public String prompt;

    public String localPrompt;

    @Expose
    @SerializedName("notifications")
    public ApplicationNotifications applicationNotifications;
}
