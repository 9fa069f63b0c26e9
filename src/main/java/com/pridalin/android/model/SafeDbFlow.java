/*
 * Wraps DBFlow reads and writes so that a read-only or locked SQLite database is logged at info
 * level instead of crashing. Each wrapper first catches the read-only and locked subclasses. It
 * then tests any other SQLiteException with isReadOnlyError and rethrows it when there is no
 * match. When an error is swallowed, a write is skipped and a read returns null or an empty list.
 * Callers cannot tell a swallowed error from an empty result.
 */
package com.pridalin.android.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public abstract class SafeDbFlow {

    /**
     * Detects read-only failures that arrive as a plain SQLiteException by searching the message
     * for known SQLite codes and phrases; a null message returns false.
     */
    public static boolean isReadOnlyError(SQLiteException e) {
        final String msg = e.getMessage();
        if (msg == null) return false;
        return msg.contains("SQLITE_READONLY")
                || msg.contains("attempt to write a readonly database")
                || msg.contains("SQLITE_READONLY_DBMOVED")
                || msg.contains("code 1032");
    }

    public static void safeDelete(final BaseModel model) {
        try {
            model.delete();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeDelete(): read-only DB (likely during migration/removal). Skipping delete.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeDelete(): DB locked. Skipping delete.");
        } catch (SQLiteException e) {
            if (isReadOnlyError(e)) {
                Timber.i(e, "safeDelete(): read-only SQLiteException. Skipping delete.");
            } else {
                // An exception rethrown here is not caught by the Exception clause below, so it
                // reaches the caller.
                throw e;
            }
        } catch (Exception e) {
            // Also catches runtime errors such as a null model, which are logged and skipped.
            Timber.i(e, "safeDelete(): unexpected exception during delete. Skipping delete.");
        }
    }

    public static Cursor safeQuery2(final Where where) {
        Cursor out = null;
        try {
            out = where.query();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeQuery(): read-only DB (likely during migration/removal). Returning null.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeQuery(): DB locked. Returning null.");
        } catch (SQLiteException e) {
            if (isReadOnlyError(e)) {
                Timber.i(e, "safeQuery(): read-only SQLiteException. Returning null.");
            } else {
                throw e;
            }
        } catch (Exception e) {
            Timber.i(e, "safeQuery(): unexpected exception. Returning null.");
        }
        // Null means either no row or a swallowed error.
        return out;
    }

    public static List safeQueryList(final BaseModelQueriable queriable) {
        // Collections.emptyList is immutable, so callers must not add to this fallback.
        List out = Collections.emptyList();
        try {
            out = queriable.queryList();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeQueryList(): read-only DB (likely during migration/removal). Returning empty list.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeQueryList(): DB locked. Returning empty list.");
        } catch (SQLiteException e) {
            if (isReadOnlyError(e)) {
                Timber.i(e, "safeQueryList(): read-only SQLiteException. Returning empty list.");
            } else {
                throw e;
            }
        }
        // With no generic Exception clause here, non-SQLite exceptions reach the caller.
        return out;
    }

    public static <T extends Model> T safeQuerySingle(final Where<T> where) {
        T out = null;
        try {
            out = where.querySingle();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeQuerySingle(): read-only DB (likely during migration/removal). Returning null.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeQuerySingle(): DB locked. Returning null.");
        } catch (SQLiteException e) {
            if (isReadOnlyError(e)) {
                Timber.i(e, "safeQuerySingle(): read-only SQLiteException. Returning null.");
            } else {
                throw e;
            }
        }
        // Returns null for both no match and a swallowed error; non-SQLite exceptions reach the
        // caller.
        return out;
    }

    public static void safeSave(final BaseModel model) {
        // A null model is ignored here, while in safeDelete it reaches the Exception clause.
        if (model == null) return;
        try {
            model.save();
        } catch (SQLiteReadOnlyDatabaseException e) {
            Timber.i(e, "safeSave(): read-only DB (likely during migration/removal). Skipping save.");
        } catch (SQLiteDatabaseLockedException e) {
            Timber.i(e, "safeSave(): DB locked. Skipping save.");
        } catch (SQLiteException e) {
            if (isReadOnlyError(e)) {
                Timber.i(e, "safeSave(): read-only SQLiteException. Skipping save.");
            } else {
                throw e;
            }
        } catch (Exception e) {
            Timber.i(e, "safeSave(): unexpected exception. Skipping save.");
        }
    }
}
