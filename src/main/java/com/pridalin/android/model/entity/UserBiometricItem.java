package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;

/**
 * One user's biometric sign-in entry: whose it is, when they last left the app (seconds) and
 * after how many minutes the lock comes back.
 */
public class UserBiometricItem {

    @Expose
    public String remoteId;

    @Expose
    public long lastLoginTime;

    @Expose
    public int autoLockPeriod;
}
