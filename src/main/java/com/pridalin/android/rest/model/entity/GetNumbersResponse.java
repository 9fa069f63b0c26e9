package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.number.Number;

import java.util.List;

/** Answer of GET numbers: the user's fax numbers under _embedded. */
public class GetNumbersResponse {

    @Expose
    @SerializedName("_embedded")
    public Embedded embedded;

    public static class Embedded {

        @Expose
        @SerializedName("numbers")
        public List<Number> mNumbers;
    }
}
