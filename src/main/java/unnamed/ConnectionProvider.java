/*
 * Supplies objects from a DataStoreImpl: mode 0 calls createConnection on its field a, and any
 * other mode calls e() on the StorageConnection held by j.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.StorageConnection;

import kotlin.jvm.functions.Function0;

public final class ConnectionProvider implements Function0 {
    public final int mode;
    public final DataStoreImpl dataStore;

    public ConnectionProvider(DataStoreImpl dataStore, int mode) {
        this.mode = mode;
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        DataStoreImpl dataStore = this.dataStore;
        switch (mode) {
            case 0:
                return dataStore.a.createConnection();
            default:
                // getValue is read on every invoke, and its value must be a StorageConnection or
                // the cast throws.
                return ((StorageConnection) dataStore.j.getValue()).e();
        }
    }
}
