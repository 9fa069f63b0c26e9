package com.pridalin.android.util;

import com.google.gson.Gson;

/**
 * Value comparison of settings objects that do not override equals: two objects are equal when
 * Gson writes the same JSON for them (the callers compare with copies made through Gson).
 */
public final class ObjectHelper {

    private static final Gson GSON = new Gson();

    private ObjectHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return GSON.toJson(first).equals(GSON.toJson(second));
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}
