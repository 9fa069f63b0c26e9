/*
 * Adapts a JavaDataStorage to a one-argument Kotlin function and picks one of two static helpers
 * by the kind code. Kind 0 expects a CorruptionException from the DataStore library, and any other
 * kind expects an Android Context. Each helper receives the stored storage instance first.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageMapper implements Function1 {
    public final int kind;
    public final JavaDataStorage storage;

    public DataStorageMapper(JavaDataStorage javaDataStorage, int i) {
        this.kind = i;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        JavaDataStorage javaDataStorage = this.storage;
        switch (i) {
            case 0:
                return JavaDataStorage.b(javaDataStorage, (CorruptionException) obj);
            // Every kind except 0 takes this branch, so passing a CorruptionException to such an
            // instance throws ClassCastException.
            default:
                return JavaDataStorage.a(javaDataStorage, (Context) obj);
        }
    }
}
