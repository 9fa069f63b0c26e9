/*
 * Shares one serialized auth-state string between apps through a content provider backed by a
 * private SharedPreferences file. The companion helpers are the client side: shareAuthState and
 * clearSharedAuthState address this app's own authority, built from its package name, while
 * retrieveSharedAuthState addresses another package's authority of the same form. On the provider
 * side, query, insert, update and delete act only when the URI's last path segment is
 * KEY_AUTH_STATE_JSON, and all of them touch the same single key in the CrossAppAuthState
 * preferences. Each helper catches and logs exceptions, so failures show up only as log lines or a
 * null result.
 */
package com.pridalin.android.model

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import io.sentry.android.core.performance.AppStartMetrics
import timber.log.Timber

class AuthStateContentProvider : ContentProvider() {

    companion object {
        /**
         * This one string is the path segment, the ContentValues key, the cursor column and the
         * preferences key, so changing it changes the URI that every client must use.
         */
        private const val KEY_AUTH_STATE_JSON = "KEY_AUTH_STATE_JSON"
        private const val PREFS_NAME = "CrossAppAuthState"

        /**
         * Stores authentication state in this app's provider so other apps can read it
         */
        fun shareAuthState(context: Context, authStateJson: String?) {
            val contentResolver = context.contentResolver
            val values = ContentValues()
            // A null authStateJson goes through as a null value, and insert's putString with null
            // removes the key, so a later query reports no data.
            values.put(KEY_AUTH_STATE_JSON, authStateJson)

            try {
                // The authority is this app's package name plus .AuthStateContentProvider, so the
                // provider has to be registered under exactly that authority to be reached.
                val uri = Uri.parse("content://${context.packageName}.AuthStateContentProvider/$KEY_AUTH_STATE_JSON")
                contentResolver.insert(uri, values)
                Timber.d("AuthState shared successfully")
            } catch (e: Exception) {
                Timber.e(e, "Failed to share AuthState")
            }
        }

        /**
         * Retrieves authentication state from another app's provider
         * @param sourceAppPackage Package name of the source application
         */
        fun retrieveSharedAuthState(context: Context, sourceAppPackage: String): String? {
            val contentResolver = context.contentResolver

            try {
                // The other app's provider is found only if sourceAppPackage matches the prefix of
                // the authority it registered; a null cursor and a thrown exception both end in a
                // null result.
                val uri = Uri.parse("content://${sourceAppPackage}.AuthStateContentProvider/$KEY_AUTH_STATE_JSON")

                // use closes the cursor even on the early return below.
                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(KEY_AUTH_STATE_JSON)
                        if (columnIndex >= 0) {
                            // The provider always adds one row, so when nothing is stored this
                            // reads a null cell and returns null right after the success log.
                            val authState = cursor.getString(columnIndex)
                            Timber.d("AuthState retrieved successfully from $sourceAppPackage")
                            return authState
                        } else {
                            Timber.w("AuthState column not found")
                        }
                    } else {
                        Timber.w("No AuthState data available from $sourceAppPackage")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to retrieve AuthState from $sourceAppPackage")
            }

            return null
        }

        fun clearSharedAuthState(context: Context) {
            val contentResolver = context.contentResolver

            try {
                val uri = Uri.parse("content://${context.packageName}.AuthStateContentProvider/$KEY_AUTH_STATE_JSON")

                contentResolver.delete(uri, null, null)
                Timber.d("Shared AuthState cleared")
            } catch (e: Exception) {
                Timber.e(e, "Failed to clear shared AuthState")
            }
        }
    }

    override fun onCreate(): Boolean {
        // The two AppStartMetrics calls bracket the body so Sentry's app-start measurement can
        // time this provider's creation.
        AppStartMetrics.onContentProviderCreate(this)
        Timber.d("AuthStateContentProvider created")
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
        // Any other path yields a null cursor, which retrieveSharedAuthState treats the same as no
        // data.
        if (uri.lastPathSegment == KEY_AUTH_STATE_JSON) {
            val cursor = MatrixCursor(arrayOf(KEY_AUTH_STATE_JSON))
            val context = context ?: return null
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val authStateJson = prefs.getString(KEY_AUTH_STATE_JSON, null)
            // Exactly one row is added even when the key is absent; for example, after delete the
            // row holds null.
            cursor.addRow(arrayOf<Any?>(authStateJson))
            Timber.d("AuthState query executed, data available: ${authStateJson != null}")
            return cursor
        }
        return null
    }

    override fun getType(uri: Uri): String? {
        return if (uri.lastPathSegment == KEY_AUTH_STATE_JSON) {
            "vnd.android.cursor.item/authstate"
        } else null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (uri.lastPathSegment == KEY_AUTH_STATE_JSON && values != null) {
            val authStateJson = values.getAsString(KEY_AUTH_STATE_JSON)
            val context = context
            if (context != null) {
                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                val editor = prefs.edit()

                editor.putString(KEY_AUTH_STATE_JSON, authStateJson)
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // query right after insert already sees the value.
                editor.apply()

                Timber.d("AuthState inserted/updated, has data: ${authStateJson != null}")
            }
            return Uri.parse("content://${context?.packageName}.AuthStateContentProvider/$KEY_AUTH_STATE_JSON")
        }
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        if (uri.lastPathSegment == KEY_AUTH_STATE_JSON) {
            val context = context ?: return 0
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = prefs.edit()

            editor.remove(KEY_AUTH_STATE_JSON)
            editor.apply()

            Timber.d("AuthState deleted")
            // Reports one deleted row whether or not a value was stored.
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
        // Update is an overwrite through insert, returning 1 whenever insert accepted the path and
        // non-null values.
        return if (insert(uri, values) != null) 1 else 0
    }
}
