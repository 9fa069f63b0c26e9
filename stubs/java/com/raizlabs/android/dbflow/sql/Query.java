// Stand-in for DBFlow 2, which the registry does not serve: a statement part that renders SQL.
package com.raizlabs.android.dbflow.sql;

public interface Query {
    String getQuery();
}
