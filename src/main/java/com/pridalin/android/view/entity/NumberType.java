package com.pridalin.android.view.entity;

/** A row of the number type list (random, custom...): icon, name and price text. */
public class NumberType {

    public String type;
    public String name;
    public String description;
    public int drawableResId;
}
