package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user together with the customer info: body and answer of PUT /accounts. */
public class Account {

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("customer_info")
    public CustomerInfo customerInfo;

    public Account(User user, CustomerInfo customerInfo) {
        this.user = user;
        this.customerInfo = customerInfo;
    }

    public User getUser() { return user; }
    public CustomerInfo getCustomerInfo() { return customerInfo; }
}
