package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An item of the legacy e-shop: a plan or a fax number (random, custom or golden) with its price. */
public class ShoppingItem {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("price")
    public float price;

    @Expose
    @SerializedName("item")
    public Item item;

    /** The number on sale and where it is. */
    public class Item {
        @Expose
        @SerializedName("number")
        public String number;

        @Expose
        @SerializedName("iso")
        public String iso;

        @Expose
        @SerializedName("country")
        public String country;

        @Expose
        @SerializedName("country_code")
        public String country_code;

        @Expose
        @SerializedName("geographic_area")
        public GeographicArea geographic_area;

        public class GeographicArea {
            @Expose
            @SerializedName("area_code")
            public String area_code;

            @Expose
            @SerializedName("geographic_area")
            public String geographic_area;

            @Expose
            @SerializedName("city")
            public String city;
        }
    }
}
