package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.model.NumberSettingProvider;

/**
 * Saves the settings of one fax number (its number, day and night menus) as the number settings
 * screen edits them; the stored settings and the numbers API come from numberSettingProvider.
 */
public class MyNumberSettingManager {

    public final NumberSettingProvider numberSettingProvider;

    public MyNumberSettingManager(Context context) {
        this.numberSettingProvider = NumberSettingProvider.getInstance(context);
    }

    /** What the user changed on the settings screen; only the changed parts are sent. */
    public static class NumberSettingChanges {

        /** The number itself (its fields) was edited, so it is sent to the server. */
        public boolean numberChanged;
    }
}
