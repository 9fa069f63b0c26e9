// Stand-in for DBFlow 2, which the registry does not serve: DELETE of the rows a Where selects.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

public class Delete implements Query {
    @Override
    public String getQuery() {
        return "DELETE ";
    }
}
