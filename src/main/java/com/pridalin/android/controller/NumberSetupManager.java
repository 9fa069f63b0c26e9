package com.pridalin.android.controller;

import android.content.Context;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.rest.service.AccountService;

/**
 * The number being set up on the number set-up screens; its edits go to the server through
 * numbersApi (the account REST service).
 */
public class NumberSetupManager {

    private static NumberSetupManager instance;

    public final AccountService numbersApi;

    private NumberSetupManager() {
        this.numbersApi = ApplicationClass.Companion.getRestClient().createService(AccountService.class);
    }

    public static synchronized NumberSetupManager getInstance(Context context) {
        if (instance == null) {
            instance = new NumberSetupManager();
        }
        return instance;
    }
}
