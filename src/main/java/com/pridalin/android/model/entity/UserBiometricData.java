package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/** The biometric sign-in entries of all users of this device, stored encrypted as one JSON. */
public class UserBiometricData {

    @Expose
    public ArrayList<UserBiometricItem> userBiometricDataList;
}
