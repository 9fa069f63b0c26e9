/*
 * Gson model of the custom number search answer. Both lists sit inside a "data" object, so readers
 * reach them through data.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** GET /number/custom: the numbers matching a pattern, custom and golden. */
public class CustomNumberResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * The custom and golden lists each stay null when their key is missing.
     */
    public static class Data {
        @Expose
        @SerializedName("custom")
        public List<ShoppingItem> custom;

        @Expose
        @SerializedName("golden")
        public List<ShoppingItem> golden;
    }
}
