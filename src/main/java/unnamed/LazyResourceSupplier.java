/*
 * Guava Supplier that builds a new value on each get call, chosen by kind: a random Base64 id, a
 * DefaultLoadControl, the result of Striped.c, or, for any other kind, a new
 * ReentrantReadWriteLock.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LazyResourceSupplier implements Supplier {
    public final int kind;

    public LazyResourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Twelve random bytes encode to 16 Base64 characters with no padding, since 12 is
                // a multiple of 3.
                byte[] bytes = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(bytes);
                return Base64.encodeToString(bytes, 10);
            case 1:
                return new DefaultLoadControl();
            case 2:
                return Striped.c();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
