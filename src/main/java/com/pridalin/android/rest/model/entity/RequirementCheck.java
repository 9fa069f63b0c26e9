package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The requirements of a number purchase the user does not meet yet, and addresses that would. */
public class RequirementCheck {

    @Expose
    @SerializedName("unsatisfied")
    public List<Requirement> unsatisfied;

    @Expose
    @SerializedName("suggested_addresses")
    public List<AddressVerificationResponse> suggestedAddresses;
}
