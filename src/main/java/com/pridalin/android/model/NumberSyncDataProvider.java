package com.pridalin.android.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Sync data of the user's fax numbers kept on the device: the archive's cached tab flags
 * ("ArchiveHasSpam_" / "ArchiveHasTrash_" + cache key), each archive's last sync date (under its
 * number) and the count of new faxes per archive, which the sync writes under "BadgeCount" and the
 * widget shows. Cleared on logout.
 */
public class NumberSyncDataProvider {

    private static final String PREFERENCES = "NumberSyncData";
    private static final String KEY_NEW_FAX_COUNTS = "BadgeCount";

    private static NumberSyncDataProvider instance;

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    private NumberSyncDataProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized NumberSyncDataProvider getInstance(Context context) {
        if (instance == null) {
            instance = new NumberSyncDataProvider(context);
        }
        return instance;
    }

    /** New faxes per number; null when no counts are stored. */
    public HashMap<String, Integer> getNewFaxCounts() {
        String json = preferences.getString(KEY_NEW_FAX_COUNTS, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }

    public void setNewFaxCounts(Map<String, Integer> counts) {
        editor.putString(KEY_NEW_FAX_COUNTS, new Gson().toJson(counts)).apply();
    }
}
