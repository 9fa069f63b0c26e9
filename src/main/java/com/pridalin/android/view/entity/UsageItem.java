package com.pridalin.android.view.entity;

/** One month of the usage list, each cost already formatted for display. */
public class UsageItem {

    /** The month, yyyy-MM. */
    public String date;
    /** Groups the list under one sticky header per month; headerTitle is its text. */
    public long headerId;
    public String headerTitle;

    public String localNumber;
    public String customNumber;
    public String goldenNumber;
    public String inboundCalls;
    public String outboundCalls;
    public String sms;
}
