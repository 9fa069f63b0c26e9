package com.pridalin.android.view.entity;

/** A plan the user can change to, as the plan list shows it; type is its plan type's value. */
public class AvailablePlanItem {

    public String planID;
    public String type;
    /** What the row says: tier, pages, price and billing period. */
    public String description;
}
