// Stand-in for DBFlow 2, which the registry does not serve: a model whose table is made from its
// fields (see ModelAdapter).
package com.raizlabs.android.dbflow.structure;

public abstract class BaseModel implements Model {

    /** Inserts the row, or replaces the row with the same primary key. */
    @Override
    public void save() {
        ModelAdapter.save(this);
    }

    /** Deletes the row with this model's primary key. */
    @Override
    public void delete() {
        ModelAdapter.delete(this);
    }
}
