package com.pridalin.android.view.entity;

/** One choice of a telefax announcement spinner: the text shown and the value saved. */
public class TelFaxItem {

    public String description;
    public String value;
}
