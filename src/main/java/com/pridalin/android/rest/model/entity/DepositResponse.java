package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GET /deposit: the user's deposits (payments) in the asked period. */
public class DepositResponse {

    @Expose
    @SerializedName("result")
    private List<Deposit> result;

    public List<Deposit> getResult() { return result; }
    public void setResult(List<Deposit> result) { this.result = result; }
}
