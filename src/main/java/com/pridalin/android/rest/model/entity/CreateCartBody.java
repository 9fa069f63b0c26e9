package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the request that creates a cart from shop item ids. */
public class CreateCartBody {
    @Expose
    @SerializedName("id")
    public String[] id;
}
