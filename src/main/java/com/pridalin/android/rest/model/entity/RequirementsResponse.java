package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the number requirements request of a country. */
public class RequirementsResponse {
    @Expose
    @SerializedName("requirements")
    public RequirementCheck requirements;
}
