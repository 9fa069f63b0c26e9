/*
 * Wraps android.util.Log debug, verbose and error calls so each one writes only when
 * ApplicationClass.isLoggingEnabled() returns true, checked again on every call; otherwise the
 * message is dropped.
 */
package com.pridalin.android.util;

import android.util.Log;

import com.pridalin.android.ApplicationClass;

/**
 * Class for logging actions
 */
public class Logger {

    public static void logDebug(String tag, String message) {
        if (ApplicationClass.isLoggingEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void logVerbose(String tag, String message) {
        if (ApplicationClass.isLoggingEnabled()) {
            Log.v(tag, message);
        }
    }

    public static void logError(String tag, String message, Exception e) {
        if (ApplicationClass.isLoggingEnabled()) {
            Log.e(tag, message, e);
        }
    }
}
