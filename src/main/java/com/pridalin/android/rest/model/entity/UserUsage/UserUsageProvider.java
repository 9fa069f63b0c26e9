package com.pridalin.android.rest.model.entity.UserUsage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user's monthly usages (keyed "yyyy-MM") on the device, as one JSON in the app's
 * preferences, so the usage screen shows them before the server answers.
 */
public class UserUsageProvider {

    private static final String PREFERENCES = "UserUsage";
    private static final String KEY_USAGES = "usages";
    private static final String KEY_RANGE_START = "rangeStart";
    private static final String KEY_RANGE_END = "rangeEnd";
    private static final Type USAGES_TYPE = new TypeToken<HashMap<String, UserUsage>>() {
    }.getType();

    private static UserUsageProvider instance;

    private final SharedPreferences preferences;

    private UserUsageProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized UserUsageProvider getInstance(Context context) {
        if (instance == null) {
            instance = new UserUsageProvider(context);
        }
        return instance;
    }

    /** The stored usages; an empty map when none are stored. */
    public HashMap<String, UserUsage> getUserUsages() {
        String json = preferences.getString(KEY_USAGES, null);
        HashMap<String, UserUsage> usages = json == null ? null : new Gson().fromJson(json, USAGES_TYPE);
        return usages == null ? new HashMap<>() : usages;
    }

    public void saveUserUsages(Map<String, UserUsage> usages) {
        preferences.edit().putString(KEY_USAGES, new Gson().toJson(usages, USAGES_TYPE)).apply();
    }

    /** The first and last month ("yyyy-MM") of the stored usages; both null when none are stored. */
    public Pair<String, String> getUpdateRange() {
        return new Pair<>(preferences.getString(KEY_RANGE_START, null), preferences.getString(KEY_RANGE_END, null));
    }

    public void saveUpdateRange(String start, String end) {
        preferences.edit().putString(KEY_RANGE_START, start).putString(KEY_RANGE_END, end).apply();
    }
}
