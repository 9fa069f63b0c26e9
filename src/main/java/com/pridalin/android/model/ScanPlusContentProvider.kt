/*
 * Exposes two values from a private, unencrypted preferences file through a content provider: a
 * boolean flag and an account-info string. Each value is chosen by the URI's last path segment,
 * which also serves as its preferences key and cursor column; any other path gets a null cursor, a
 * null insert result or a count of zero. The companion helpers set and clear the flag through a
 * fixed authority instead of one built from the caller's package, so they reach the same provider
 * whichever app calls them. Only insert on its own path writes the account info.
 */
package com.pridalin.android.model

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import io.sentry.android.core.performance.AppStartMetrics

class ScanPlusContentProvider : ContentProvider() {

    companion object {
        private const val KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN = "KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"
        /** The signed-in user's id and plan (ScanPlusAccountInfo as JSON), for the sibling app. */
        private const val KEY_ACCOUNT_INFO_STRING = "KEY_ACCOUNT_INFO_STRING"
        private const val PREFS_NAME = "CrossAppUnencrypted"

        /** Codes of the provider's two paths: the Scan Plus flag and the shared account info. */
        const val uriCode = 1
        const val providerId = 2

        fun setScanPlusFlag(context: Context) {
            val contentResolver = context.contentResolver
            val values = ContentValues()
            // The helper always sets true; clearing goes through delete, which stores false rather
            // than removing the key.
            values.put(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN, true)
            contentResolver.insert(
                Uri.parse("content://plus.fax.android.ScanPlusContentProvider/KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"),
                values
            )
        }

        fun clearScanPlusFlag(context: Context) {
            val contentResolver = context.contentResolver
            contentResolver.delete(
                Uri.parse("content://plus.fax.android.ScanPlusContentProvider/KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"),
                null,
                null
            )
        }
    }

    override fun onCreate(): Boolean {
        AppStartMetrics.onContentProviderCreate(this)
        AppStartMetrics.onContentProviderPostCreate(this)

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // Each key is served at its own path; its one column is named after it.
        if (uri.lastPathSegment == KEY_ACCOUNT_INFO_STRING) {
            // With no context the cell is null, unlike the flag path, which returns no cursor at
            // all.
            val info = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)?.getString(KEY_ACCOUNT_INFO_STRING, null)
            return MatrixCursor(arrayOf(KEY_ACCOUNT_INFO_STRING)).apply { addRow(arrayOf<Any?>(info)) }
        }
        if (uri.lastPathSegment != KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN) return null
        val cursor = MatrixCursor(arrayOf(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN))
        val context = context ?: return null
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key reads as false, so a flag that was never set and a cleared flag look the
        // same.
        val hasFlag = prefs.getBoolean(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN, false)

        // The flag is served as 1 or 0, so readers should read the column with getInt.
        cursor.addRow(arrayOf<Any?>(if (hasFlag) 1 else 0))
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uri.lastPathSegment == KEY_ACCOUNT_INFO_STRING && values != null) {
            // A null from getAsString stores null, which removes the key from the preferences.
            context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)?.edit()
                ?.putString(KEY_ACCOUNT_INFO_STRING, values.getAsString(KEY_ACCOUNT_INFO_STRING))?.apply()
            // Returns the request URI even when context is null and nothing was written.
            return uri
        }
        if (uri.lastPathSegment == KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN && values != null) {
            val hasFlag = values.getAsBoolean(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN)
            val context = context
            if (context != null) {
                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN, hasFlag!!)
                editor.apply()
            }
            return uri
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        if (uri.lastPathSegment == KEY_ACCOUNT_INFO_STRING) {
            val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) ?: return 0
            // Counts only a value that existed; for example, a second delete in a row returns 0.
            val had = prefs.contains(KEY_ACCOUNT_INFO_STRING)
            prefs.edit().remove(KEY_ACCOUNT_INFO_STRING).apply()
            return if (had) 1 else 0
        }
        if (uri.lastPathSegment == KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN) {
            val context = context ?: return 0
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            // The flag is reset to false, not removed, so this returns 1 every time and later
            // queries read 0.
            editor.putBoolean(KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN, false)
            editor.apply()
            return 1
        }
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        // Update changes nothing and reports zero rows; writes happen only through insert and
        // delete.
        return 0
    }
}
