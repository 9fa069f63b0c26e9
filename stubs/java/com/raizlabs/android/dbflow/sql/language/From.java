// Stand-in for DBFlow 2, which the registry does not serve: "<SELECT|DELETE> FROM table".
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class From<ModelClass extends Model> extends BaseModelQueriable<ModelClass> implements Query {

    private final Query queryBase;

    public From(Query queryBase, Class<ModelClass> table) {
        super(table);
        this.queryBase = queryBase;
    }

    public Where<ModelClass> where(Condition... conditions) {
        Where<ModelClass> where = new Where<>(this);
        for (Condition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    @Override
    public Cursor query() {
        return where().query();
    }

    boolean isSelect() {
        return queryBase instanceof Select;
    }

    @Override
    public String getQuery() {
        return queryBase.getQuery() + "FROM `" + ModelAdapter.table(table) + "`";
    }
}
