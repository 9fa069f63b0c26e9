// Stand-in for DBFlow 2, which the registry does not serve: SELECT * (all columns of the table).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

public class Select implements Query {
    @Override
    public String getQuery() {
        return "SELECT * ";
    }
}
