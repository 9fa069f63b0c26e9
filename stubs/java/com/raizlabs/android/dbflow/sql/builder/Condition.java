// Stand-in for DBFlow 2, which the registry does not serve: Condition is "column = value"; the
// value goes to the statement as a parameter (a null value becomes "column IS NULL").
package com.raizlabs.android.dbflow.sql.builder;

public class Condition {

    private final String columnName;
    private Object value;

    private Condition(String columnName) {
        this.columnName = columnName;
    }

    public static Condition column(String columnName) {
        return new Condition(columnName);
    }

    public Condition eq(Object value) {
        this.value = value;
        return this;
    }

    public String columnName() {
        return columnName;
    }

    public Object value() {
        return value;
    }
}
