// Stand-in for DBFlow 2, which the registry does not serve: runs a statement on the
// TransactionManager's queue instead of the calling thread.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.runtime.TransactionManager;
import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.structure.Model;

public class AsyncQuery<ModelClass extends Model> {

    private final BaseModelQueriable<ModelClass> queriable;
    private final TransactionManager transactionManager;

    public AsyncQuery(BaseModelQueriable<ModelClass> queriable, TransactionManager transactionManager) {
        this.queriable = queriable;
        this.transactionManager = transactionManager;
    }

    /** Queues the statement (a DELETE, say); a SELECT's rows are dropped. */
    public void execute() {
        transactionManager.addTransaction(() -> {
            Cursor cursor = queriable.query();
            if (cursor != null) cursor.close();
        });
    }
}
