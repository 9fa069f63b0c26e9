package com.pridalin.android.view.entity;

/** A custom fax number offered for sale; lists of them sort by number. */
public class CustomNumber {

    public String number;
}
