package com.pridalin.android.model.entity;

/**
 * A time zone offered for fax schedules: its name, its UTC label (e.g. "UTC+05") and the offset
 * in hours.
 */
public class TimeZone {

    public String name;

    public String utc;

    public int offset;
}
