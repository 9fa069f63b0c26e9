package com.pridalin.android.model.entity.number;

/**
 * Settings of one fax number as edited on its settings screen: the number and its day and
 * night menus (routing applications). Stored as JSON under the number string.
 */
public class NumberSetting {

    public Number number;

    public Menu day;

    public Menu night;
}
