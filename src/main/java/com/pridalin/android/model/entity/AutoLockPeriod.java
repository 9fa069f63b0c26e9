package com.pridalin.android.model.entity;

import plus.fax.android.R;

/**
 * How long after leaving the app the biometric lock comes back: the label shown for each choice
 * and its length in minutes.
 */
public enum AutoLockPeriod {
    IMMEDIATELY(R.string.autoLock_immediately, 0),
    IN_MIN(R.string.autoLock_inOneMinute, 1),
    IN_FIVE_MIN(R.string.autoLock_inFiveMinutes, 5),
    IN_HOUR(R.string.autoLock_inOneHour, 60),
    IN_FIVE_HOUR(R.string.autoLock_inFiveHours, 300);

    private final int resID;

    private final int periodMin;

    AutoLockPeriod(int resID, int periodMin) {
        this.resID = resID;
        this.periodMin = periodMin;
    }

    public int getResID() {
        return resID;
    }

    public int getPeriodMin() {
        return periodMin;
    }
}
