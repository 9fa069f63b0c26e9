// Stand-in for DBFlow 2, which the registry does not serve: the WHERE part of a statement. Each
// condition is "column = ?" joined with AND, and the values go to SQLite as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Where<ModelClass extends Model> extends BaseModelQueriable<ModelClass> {

    private final From<ModelClass> from;
    private final List<Condition> conditions = new ArrayList<>();
    private String orderBy;

    Where(From<ModelClass> from) {
        super(from.table);
        this.from = from;
    }

    public Where<ModelClass> and(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /** Raw ORDER BY clause, e.g. a column name. */
    public Where<ModelClass> orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    @Override
    public Cursor query() {
        return run("");
    }

    /** The first row, or null when none matches. */
    public ModelClass querySingle() {
        Cursor cursor = run(" LIMIT 1");
        if (cursor == null) return null;
        try {
            return cursor.moveToFirst() ? ModelAdapter.load(table, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    private Cursor run(String limit) {
        StringBuilder sql = new StringBuilder(from.getQuery());
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            Condition c = conditions.get(i);
            sql.append(i == 0 ? " WHERE `" : " AND `").append(c.columnName());
            if (c.value() == null) {
                sql.append("` IS NULL");
            } else {
                sql.append("` = ?");
                args.add(ModelAdapter.sqlValue(c.value()));
            }
        }
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        SQLiteDatabase db = FlowManager.getWritableDatabase();
        if (!from.isSelect()) {
            db.execSQL(sql.toString(), args.toArray());
            return null;
        }
        String[] textArgs = new String[args.size()];
        for (int i = 0; i < textArgs.length; i++) textArgs[i] = String.valueOf(args.get(i));
        return db.rawQuery(sql.append(limit).toString(), textArgs);
    }
}
