// Stand-in for DBFlow 2, which the registry does not serve: a query over one model class whose
// rows come back as instances of that class.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<ModelClass extends Model> {

    protected final Class<ModelClass> table;

    protected BaseModelQueriable(Class<ModelClass> table) {
        this.table = table;
    }

    /** Runs the statement: a SELECT returns its rows, any other statement runs and returns null. */
    public abstract Cursor query();

    public List<ModelClass> queryList() {
        List<ModelClass> out = new ArrayList<>();
        Cursor cursor = query();
        if (cursor == null) return out;
        try {
            while (cursor.moveToNext()) {
                out.add(ModelAdapter.load(table, cursor));
            }
        } finally {
            cursor.close();
        }
        return out;
    }
}
