package com.pridalin.android.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridalin.android.rest.model.entity.Deposit;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's deposits (credit purchases) recorded on the device after each successful payment,
 * newest last, as one JSON in the app's preferences.
 */
public class DepositProvider {

    private static final String PREFERENCES = "Deposits";
    private static final String KEY_DEPOSITS = "deposits";

    private static DepositProvider instance;

    private final SharedPreferences preferences;

    private DepositProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized DepositProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DepositProvider(context);
        }
        return instance;
    }

    /** The recorded deposits; empty when none are. */
    public List<Deposit> getDeposits() {
        String json = preferences.getString(KEY_DEPOSITS, null);
        List<Deposit> deposits = json == null ? null : new Gson().fromJson(json, new TypeToken<List<Deposit>>() {
        }.getType());
        return deposits == null ? new ArrayList<>() : deposits;
    }

    /** Appends the given deposits to the recorded ones; null adds nothing. */
    public void addDeposit(List<Deposit> deposits) {
        if (deposits == null) {
            return;
        }
        List<Deposit> all = getDeposits();
        all.addAll(deposits);
        preferences.edit().putString(KEY_DEPOSITS, new Gson().toJson(all)).apply();
    }
}
