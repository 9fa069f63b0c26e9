// Stand-in for DBFlow 2, which the registry does not serve: a row of a table.
package com.raizlabs.android.dbflow.structure;

public interface Model {
    void save();

    void delete();
}
