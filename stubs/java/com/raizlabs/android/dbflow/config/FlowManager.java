// Stand-in for DBFlow 2, which the registry does not serve: FlowManager opens the app's one
// SQLite database ("appDatabase.db") in init(context) and hands it to the queries and models.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static Context context;
    private static SQLiteDatabase mDatabaseHolder;

    public static synchronized void init(Context context) {
        FlowManager.context = context;
        mDatabaseHolder = context.openOrCreateDatabase("appDatabase.db", Context.MODE_PRIVATE, null);
        ModelAdapter.reset();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(context) was not called");
        }
        return context;
    }

    /** Closes the database; init(context) opens it again. */
    public static synchronized void destroy() {
        if (mDatabaseHolder != null) {
            mDatabaseHolder.close();
        }
        mDatabaseHolder = null;
        context = null;
        ModelAdapter.reset();
    }

    public static synchronized SQLiteDatabase getWritableDatabase() {
        if (mDatabaseHolder == null) {
            throw new IllegalStateException("FlowManager.init(context) was not called");
        }
        return mDatabaseHolder;
    }
}
